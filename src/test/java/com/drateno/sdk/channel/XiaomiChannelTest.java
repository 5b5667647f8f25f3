/*
 * Checks the Xiaomi channel in two ways. One runs ChannelExample.xiaomi and matches its recorded
 * lines by position or with containsAll. The other calls PayAdapterXiaomi, AccountAdapterXiaomi
 * and BasicAdapterXiaomi directly, after setting the next pay code or the signed-in account on
 * MiCommplatform. Answers come back through PRINTER into the static lines list. idle() is called
 * after each direct SDK call, before the lines are checked.
 */
package com.drateno.sdk.channel;

import static com.drateno.example.ChannelExample.PRINTER;
import static com.drateno.example.ChannelExample.idle;
import static com.drateno.example.ChannelExample.lines;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.drateno.example.ChannelExample;
import com.drateno.sdk.account.AccountAdapterXiaomi;
import com.drateno.sdk.adapter.entity.ChannelPayInfo;
import com.drateno.sdk.basic.BasicAdapterXiaomi;
import com.drateno.sdk.pay.PayAdapterXiaomi;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class XiaomiChannelTest {

    @Test
    public void wiringNamesTheXiaomiAdapters() throws Exception {
        ChannelExample.xiaomi(null, null, null, null);
        // The version is read from MiCommplatform.getSdkVersion() rather than written out, so the
        // expectation follows whatever that class reports; only the first six lines are checked.
        assertEquals(Arrays.asList("channelCode = XIAOMI", "sdkVersion = " + MiCommplatform.getSdkVersion(),
                "basicAdapter = com.drateno.sdk.basic.BasicAdapterXiaomi",
                "accountAdapter = com.drateno.sdk.account.AccountAdapterXiaomi",
                "payAdapter = com.drateno.sdk.pay.PayAdapterXiaomi",
                "uiAdapter = com.drateno.sdk.ui.UIAdapterXiaomi"), lines.subList(0, 6));
    }

    @Test
    public void settingsAreReadAndTheAgreementLetsThePlayerSignIn() throws Exception {
        ChannelExample.xiaomi("u1", "s1", null, null);
        // containsAll ignores order and position, and lines.toString() is the failure message, so
        // a mismatch prints everything recorded.
        assertTrue(lines.toString(), lines.containsAll(Arrays.asList("SdkConfigXiaomi.APPID = 2882303761517000001",
                "SdkConfigXiaomi.APPKEY = 5761700000001", "SdkConfigXiaomi.NETWORKING = online", "isLoggin = true")));
    }

    @Test
    public void loginAnswersTheSignedInAccount() throws Exception {
        ChannelExample.xiaomi("u1", "s1", null, null);
        // With u1 and s1, entries 9 and 10 must be the login answer, whose third field is empty,
        // and then isLoggin true.
        assertEquals(Arrays.asList("onLogin(u1, s1, )", "isLoggin = true"), lines.subList(9, 11));
    }

    @Test
    public void payHandsTheOrderToTheSdkAndAnswersUnpaid() throws Exception {
        ChannelExample.xiaomi("u1", "s1", "o1", "p1");
        // With o1 added, entries 11 to 14 must be both flags true, the extra carrying
        // channelUserid=u1, then status 0 with code -18003 and the order id.
        assertEquals(Arrays.asList("needLogin = true", "needQueryOrder = true", "createOrderExtra = channelUserid=u1",
                "onResult(0, -18003, o1)"), lines.subList(11, 15));
    }

    @Test
    public void payStatusFollowsTheSdkCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the order id is set on payInfo, and every expected answer carries it.
        ChannelPayInfo payInfo = new ChannelPayInfo();
        payInfo.setOrderId("o1");
        lines.clear();
        // Each code is set on the stub before one pay, and idle() runs before the next code is
        // set. Expected results: 0 gives status 1 with a JSON body holding channelOrderId. -18005
        // and -18006 give status 1 with the bare order id. -18004 gives status 2.
        for (int code : new int[] {0, -18005, -18006, -18004}) {
            MiCommplatform.setNextPayCode(code);
            new PayAdapterXiaomi().pay(activity, payInfo, null, "", null, PRINTER);
            idle();
        }
        assertEquals(Arrays.asList("onResult(1, 0, {\"channelOrderId\":\"o1\"})", "onResult(1, -18005, o1)",
                "onResult(1, -18006, o1)", "onResult(2, -18004, o1)"), lines);
    }

    @Test
    public void loginFailsBeforeTheAgreementAndWhenThePlayerClosesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AccountAdapterXiaomi account = new AccountAdapterXiaomi();
        lines.clear();
        // An account is set, but this login runs before BasicAdapterXiaomi.onActivityCreate, and
        // its expected answer is onFailed(0, -102, ).
        MiCommplatform.setAccount("u1", "s1");
        account.login(activity, false, "", PRINTER);
        idle();
        new BasicAdapterXiaomi().onActivityCreate(activity);
        // After onActivityCreate the account is cleared, so the second login must fail with 1 and
        // -12, and isLoggin must stay false.
        MiCommplatform.setAccount(null, null);
        account.login(activity, false, "", PRINTER);
        idle();
        assertEquals(Arrays.asList("onFailed(0, -102, )", "onFailed(1, -12, )"), lines);
        assertFalse(account.isLoggin(activity));
    }
}
