/*
 * Starts MainActivity under Robolectric with native graphics, against a local API server on the
 * port of api_base_url that holds 1280 gold and 4 answers. It runs the main looper until the gold
 * text and the progress bar are filled, prints the splash background's name with both values, and
 * saves the drawn screen as a PNG.
 */
package app.ixverio;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import apiserver.ApiServer;
import com.zsd.knzq.R;

import java.io.FileOutputStream;
import java.net.URI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Not a test: starts the app as its host would, against the API server stand-in (see README). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        String address = RuntimeEnvironment.getApplication().getString(R.string.api_base_url);
        ApiServer server = new ApiServer(URI.create(address).getPort(), 1280, 4);
        try {
            View screen = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
            TextView gold = screen.findViewById(R.id.tv_gold);
            ProgressBar progress = screen.findViewById(R.id.progress1);
            // Gives up after 500 rounds of about 10 ms and prints whatever is shown by then.
            for (int i = 0; i < 500 && (gold.length() == 0 || progress.getProgress() == 0); i++) {
                // Runs queued main-thread tasks so replies can reach the views; the sleep leaves
                // time for other threads.
                shadowOf(getMainLooper()).idle();
                Thread.sleep(10);
            }
            int splash = shadowOf(screen.getBackground()).getCreatedFromResId();
            System.out.println("splash: " + screen.getResources().getResourceEntryName(splash) + ", gold: "
                    + gold.getText() + ", progress: " + progress.getProgress() + "/" + progress.getMax());
            // Needs a non-zero size from setup's layout pass, or createBitmap throws.
            Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(shot));
            // Resolved against the working directory, whose target folder must already exist.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            // Runs even when startup fails, so the port is freed.
            server.stop();
        }
    }
}
