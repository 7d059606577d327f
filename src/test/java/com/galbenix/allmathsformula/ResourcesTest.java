/*
 * Checks under Robolectric that the generated resource constants match the packaged resources, and
 * that the loading screen layout inflates with its image set.
 */
package com.galbenix.allmathsformula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.ImageView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyConstantOfRNamesItsResource() throws Exception {
        Resources resources = context.getResources();
        for (Class<?> type : new Class<?>[] {R.attr.class, R.dimen.class, R.drawable.class,
                R.id.class, R.layout.class, R.menu.class, R.string.class}) {
            for (Field field : type.getFields()) {
                // getResourceName returns package:type/entry, so each constant must map back to
                // its own field name, e.g. R.layout.loading_screen to
                // com.galbenix.allmathsformula:layout/loading_screen.
                assertEquals("com.galbenix.allmathsformula:" + type.getSimpleName() + "/" + field.getName(),
                        resources.getResourceName(field.getInt(null)));
            }
        }
        for (Field field : R.styleable.class.getFields()) {
            // Only int fields are indexes; the int[] attribute-id array is skipped.
            if (field.getType() == int.class) {
                // Each index name must carry the PercentLayout_Layout_ prefix and the rest must
                // name an R.attr field, or getField throws.
                String attr = field.getName().substring("PercentLayout_Layout_".length());
                // An index field valued 2 must select array slot 2, and that slot must hold the
                // matching R.attr id.
                assertEquals(field.getName(), R.attr.class.getField(attr).getInt(null),
                        R.styleable.PercentLayout_Layout[field.getInt(null)]);
            }
        }
    }

    @Test
    public void loadingScreenShowsItsImage() {
        ImageView image = (ImageView) LayoutInflater.from(context).inflate(R.layout.loading_screen, null)
                .findViewById(R.id.imageLoading1);
        // A null drawable means the image source did not resolve.
        assertNotNull(image.getDrawable());
    }
}
