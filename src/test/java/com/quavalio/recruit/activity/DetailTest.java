/*
 * Drives the job detail screen through Robolectric: each test builds the main screen, waits for
 * five rows, taps one and builds the detail activity from the intent that tap recorded.
 * bindsEveryField checks the text, tags, icons and rating stars the detail binding shows for three
 * jobs, before and after login(). collectAndContactNeedLoginThenWork checks that contact and
 * collect first raise a login dialog whose positive button starts LoginActivity, and that after
 * login they show the contact and rating and toggle the job's collection on the server. Dialog
 * text is always read from the latest dialog's message view.
 */
package com.quavalio.recruit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quavalio.recruit.AppTest;
import com.quavalio.recruit.R;
import com.quavalio.recruit.databinding.ActivityDetailBinding;
import com.quavalio.recruit.items.JobListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class DetailTest extends AppTest {
    /** Opens the detail screen as a tap on the main list's row opens it. */
    private static CollectDetailActivity open(int row) throws InterruptedException {
        MiliMainActivity main = Robolectric.buildActivity(MiliMainActivity.class).setup().get();
        JobListView list = main.binding.listView.listView;
        // Tapping before five rows exist would find no child at row, so the wait must come first.
        await(() -> list.getChildCount() == 5);
        list.getChildAt(row).performClick();
        // The click only records an intent on the main activity's shadow; getNextStartedActivity()
        // takes that intent and building a new activity from it is what opens the detail screen
        // with whatever the tap put in it.
        return Robolectric.buildActivity(CollectDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String dialogMessage() {
        // Only the dialog shown last is read, so each check must directly follow the click that
        // raised its dialog.
        return text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message));
    }

    @Test
    public void bindsEveryField() throws InterruptedException {
        // Row 0 is opened logged out, so the contact line shows the login hint rather than a
        // number.
        ActivityDetailBinding binding = open(0).binding;
        assertEquals("深圳 3年以上", text(binding.layoutJobTitle.textSummary));
        assertEquals("15-25K", text(binding.layoutJobTitle.textMoney));
        assertEquals("发布时间: 2026-12-01", text(binding.layoutJobTitle.textTime));
        assertEquals("双休", text(binding.layoutJobTitle.layoutTag.getChildAt(1)));
        assertEquals(R.mipmap.icon_collect, drawableRes(binding.imgCollect));
        assertEquals("发布者:王经理(HR)", text(binding.layoutContact.textContact));
        assertEquals("登录后显示联系方式", text(binding.layoutContact.textContactDetail));
        assertEquals("鲤鱼科技", text(binding.layoutContact.layoutCompany.textCompanyName));
        assertEquals("5.0", text(binding.layoutContact.layoutCompany.textRate));
        binding = open(2).binding;
        assertEquals("without one comma the summary stays whole", "北京 不限经验", text(binding.layoutJobTitle.textSummary));

        // After login() a fresh detail screen is opened each time; row 0 now shows a tap prompt
        // while row 1 shows its phone number directly.
        login();
        assertEquals("点击查看", text(open(0).binding.layoutContact.textContactDetail));
        binding = open(1).binding;
        assertEquals("电话: 020-12345678", text(binding.layoutContact.textContactDetail));
        // Job 1's rating is 3.0 (the other test reads 评分: 3.0 for the same row), so stars one to
        // three are filled and the fourth is empty.
        assertEquals(R.drawable.ic_star, drawableRes(binding.layoutContact.layoutCompany.imgRate3));
        assertEquals(R.drawable.ic_star_no, drawableRes(binding.layoutContact.layoutCompany.imgRate4));
    }

    @Test
    public void collectAndContactNeedLoginThenWork() throws InterruptedException {
        CollectDetailActivity detail = open(1);
        // Logged out, neither button acts; each raises a dialog, and only the later collect
        // dialog's positive button is pressed.
        detail.binding.btContactSubmit.performClick();
        assertEquals("登录后查看联系方式", dialogMessage());
        detail.binding.imgCollect.performClick();
        assertEquals("登录后才能收藏职位", dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog button delivers its listener through a message on the main looper, so idling
        // it runs the listener before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // The same detail screen, not a new one, now shows the number itself and the company's
        // rating.
        login();
        detail.binding.btContactSubmit.performClick();
        assertEquals("020-12345678", dialogMessage());
        detail.binding.layoutContact.layoutCompany.layoutCompany.performClick();
        assertEquals("评分: 3.0", dialogMessage());
        // Job 2 is collected: a tap uncollects it, the next collects it again.
        detail.binding.imgCollect.performClick();
        // collection is 2 while collected and 1 while not; right after the tap it still reads 2,
        // so the change lands only once the server answers, which the await waits for.
        assertEquals(2, detail.model.collection);
        await(() -> detail.model.collection == 1);
        assertFalse(server.set(1).contains(2));
        assertEquals(R.mipmap.icon_collect, drawableRes(detail.binding.imgCollect));
        detail.binding.imgCollect.performClick();
        await(() -> detail.model.collection == 2);
        assertTrue(server.set(1).contains(2));
        assertEquals(R.mipmap.icon_collect_s, drawableRes(detail.binding.imgCollect));
    }
}
