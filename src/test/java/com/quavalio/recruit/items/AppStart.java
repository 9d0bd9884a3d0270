/*
 * Starts the app the way a launcher would and captures its main screen: it asks the package
 * manager for the activity answering MAIN with the launcher category in this package, builds it
 * with that intent, waits until jobs and a stored carousel exist, then prints the title, carousel
 * and each job and draws the window into a PNG. NATIVE graphics mode makes Robolectric render real
 * pixels, so the saved image shows the views as drawn.
 */
package com.quavalio.recruit.items;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.quavalio.recruit.AppTest;
import com.quavalio.recruit.R;
import com.quavalio.recruit.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as the README says: the stand-in job server, then the manifest's launcher
 * activity. Prints what the main screen shows and saves it as target/main-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.quavalio.recruit");
        // get(0) takes the first match; with no launcher activity the list is empty and this
        // throws.
        String name = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0)
                .get(0).activityInfo.name;
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch).setup().get();
        JobListView list = activity.findViewById(R.id.listView);
        await(() -> list.recruitList.size() > 0 && !Utils.getString(activity, "Carousel").isEmpty());
        await(() -> false); // lets the images arrive
        System.out.println(name + ": " + ((TextView) activity.findViewById(R.id.textTitle)).getText());
        System.out.println("banner: " + Utils.getString(activity, "Carousel"));
        list.recruitList.forEach(job -> System.out.println("job: " + job.title + " | " + job.summary));
        View root = activity.getWindow().getDecorView();
        // The decor view has its size only after setup laid it out; a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist
        // or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/main-screen.png");
    }
}
