/*
 * Robolectric tests that run the launcher against a local ApiServer, started with the arguments
 * 100 and 2, which start then expects to see as the gold balance and the answered count. Server
 * replies arrive on other threads, so the helpers poll instead of asserting at once: until idles
 * the main looper between short sleeps, and shows waits for the gold text and the progress to
 * match. Each test builds its own activity and page, and stop shuts down whatever server and
 * activity are still set afterward.
 */
package app.ixverio;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import apiserver.ApiServer;
import app.core.frame.common.event.Event;
import app.core.frame.common.manager.PageStateManager;
import app.splash.SplashBackground;
import com.opensource.svgaplayer.SVGAImageView;
import com.zaltavia.frame.api.enum_.SystemEnum;
import com.zaltavia.module_mine.fragment.AnswerGFragment;
import com.zaltavia.view.StateProgressBar;
import com.zaltavia.view.dialog.PostPositionDialog;
import com.zsd.knzq.R;

import java.net.URI;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private ApiServer server;
    private ActivityController<MainActivity> controller;
    private AnswerGFragment page;

    @Before
    public void startServer() {
        // Takes the port from the app's base URL resource, so the app's calls reach this server
        // without any change to its configuration.
        server = new ApiServer(URI.create(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort(), 100, 2);
    }

    @After
    public void stop() {
        if (server != null) server.stop();
        // Destroying the activity destroys the page too, so its EventBus registration ends before
        // the next test.
        if (controller != null) controller.destroy();
    }

    /** Starts the launcher; its answer screen shows the server's gold and progress. */
    private void start() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The launcher adds exactly one fragment, so index 0 is the answer page.
        page = (AnswerGFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        shows("100", 2);
    }

    private <T extends View> T view(int id) {
        return page.requireView().findViewById(id);
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds, before the final assert fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private void shows(String gold, int answered) throws InterruptedException {
        // contentEquals compares against the CharSequence that the TextView holds, whatever its
        // type.
        until(() -> gold.contentEquals(this.<TextView>view(R.id.tv_gold).getText())
                && this.<StateProgressBar>view(R.id.progress1).getProgress() == answered);
    }

    private static void toasted(String text) throws InterruptedException {
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static int splash(Activity activity) {
        // Reads back the drawable resource that the window background was created from, which
        // identifies the splash image.
        return shadowOf(activity.getWindow().getDecorView().getBackground()).getCreatedFromResId();
    }

    @Test
    public void startShowsSplashAndAnswerScreen() throws Exception {
        start();
        // XKWY's splash image, as MainActivity sets it.
        assertEquals(R.mipmap.knzq_main_icon_splash, splash(controller.get()));
        assertTrue(this.<SVGAImageView>view(R.id.svg).isAnimating());
        assertTrue(this.<SVGAImageView>view(R.id.svg1).isAnimating());
        // The page's setup is expected to leave progress1 in state 102 with a maximum of 10.
        assertEquals(102, this.<StateProgressBar>view(R.id.progress1).getState());
        assertEquals(10, this.<StateProgressBar>view(R.id.progress1).getMax());
    }

    @Test
    public void splashBackgroundFollowsTheVariantId() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        SplashBackground.INSTANCE.setSplashBackground(activity, SystemEnum.CAIPU.id);
        assertEquals(R.mipmap.cp_main_icon_splash, splash(activity));
        SplashBackground.INSTANCE.setSplashBackground(activity, SystemEnum.JKZS.id);
        // An id that matches no variant leaves the background alone, so JKZS's image is still the
        // one shown.
        SplashBackground.INSTANCE.setSplashBackground(activity, "no such variant");
        assertEquals(R.mipmap.jkzs_main_icon_splash, splash(activity));
    }

    @Test
    public void awardsCreditGoldAndAnswersAdvanceProgress() throws Exception {
        start();
        // An award of 50 takes the gold from 100 to 150 and leaves the answered count at 2.
        page.requestAnswerAward(50);
        shows("150", 2);
        // Step 3 awards 10 gold, from 150 to 160, and becomes the current stage once it is
        // granted.
        page.requestStepAward(10, 3);
        shows("160", 2);
        assertEquals(3, page.getCurrentStage());
        // Submitting an answer worth 5 adds 5 gold and one answered question, giving 165 and 3.
        page.submitAnswer(2, 1, 5);
        shows("165", 3);
    }

    @Test
    public void withdrawShowsTheServersAnswerAndFailuresTheirMessage() throws Exception {
        start();
        // The first withdrawal moves all 100 gold, and event 3040 then reloads the balance as 0.
        view(R.id.ll_withdraw).performClick();
        toasted("已提现100金币");
        shows("0", 2);
        // With nothing left the server refuses, and its JSON msg field becomes the toast through
        // RxAdapter.
        view(R.id.ll_withdraw).performClick();
        toasted("余额不足，无法提现");
        // With the server gone the call fails without an HTTP response, which gives the generic
        // network message; server is set to null so that stop does not stop it twice.
        server.stop();
        server = null;
        page.requestAnswerAward(5);
        toasted("网络连接失败，请稍后重试");
    }

    @Test
    public void event3040AndTheFastPackageReloadTheScreen() throws Exception {
        start();
        server.setGold(700);
        server.setAnswered(6);
        // Event 3040 on its own, with no click or award, makes the page fetch the new values.
        EventBus.getDefault().post(new Event<>(3040, null));
        shows("700", 6);
        server.setGold(900);
        // A click on svg1 also leads to a reload, which shows 900 gold.
        view(R.id.svg1).performClick();
        shows("900", 6);
        view(R.id.iv_zqhz).performClick();
        // Read without polling, since this toast appears during the click itself.
        assertEquals("今日提现发包1000个", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hiddenPausesAndShownResumesAndReloads() throws Exception {
        start();
        // commitNow applies the hide at once, so the paused state can be checked on the next line.
        page.getParentFragmentManager().beginTransaction().hide(page).commitNow();
        assertEquals("paused", PageStateManager.INSTANCE.getState());
        server.setGold(300);
        page.getParentFragmentManager().beginTransaction().show(page).commitNow();
        assertEquals("resumed", PageStateManager.INSTANCE.getState());
        shows("300", 2);
        // Destroying the activity releases the page state; controller is set to null so that stop
        // does not destroy it again.
        controller.destroy();
        controller = null;
        assertEquals("released", PageStateManager.INSTANCE.getState());
    }

    @Test
    public void postPositionDialogCallsTheChosenJobAndCloses() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        StringBuilder calls = new StringBuilder();
        // Each pass opens a new dialog and clicks one button, and every button has to close the
        // dialog.
        for (int id : new int[]{R.id.btn_full_time_job, R.id.btn_part_time_job, R.id.btn_dismiss}) {
            PostPositionDialog.show(controller.get(), new PostPositionDialog.OnPostPositionClickListener() {
                @Override
                public void onFullTimeJob() {
                    calls.append("full-time;");
                }

                @Override
                public void onPartTimeJob() {
                    calls.append("part-time;");
                }
            });
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(id).performClick();
            assertFalse(dialog.isShowing());
        }
        // One call for each job button, in click order, and none for the dismiss button.
        assertEquals("full-time;part-time;", calls.toString());
    }
}
