/*
 * Sends requests through OkGo to paths under API with HttpBaskPre callbacks, then checks the
 * replies and the server's state. Call records the parsed body and a done flag, and post sends
 * key-value pairs and runs the main looper until done. Each anonymous subclass such as new
 * Call<BaseResult<X>>() {} keeps its type argument at runtime for HttpPre to parse into. Tests
 * sign in first so the saved token goes with each call, and they change server.data to set
 * balances or credits.
 */
package com.normerix.wizard.knowledgewizard.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.normerix.wizard.knowledgewizard.AppTestBase;
import com.normerix.wizard.knowledgewizard.bean.AdminInfoBean;
import com.normerix.wizard.knowledgewizard.bean.FirstFollowBean;
import com.normerix.wizard.knowledgewizard.bean.GlBookscanBean;
import com.normerix.wizard.knowledgewizard.bean.MyBookListBean;
import com.normerix.wizard.knowledgewizard.bean.UsebalanceBean;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The app's HttpPre/HttpBaskPre through the OkGo stand-in against the backend stand-in. */
public class NetworkLayerTest extends AppTestBase {
    private static final String API = "https://api.example/service/fsb/";

    /** An HttpBaskPre that keeps the answer; its type argument is what HttpPre parses into. */
    abstract static class Call<T> extends HttpBaskPre<T> {
        /**
         * Set only in onSuccess, so it stays null after an error and post then returns null.
         */
        T body;
        /**
         * Set on both success and error, so the wait in post ends either way.
         */
        boolean done;

        Call() {
            // HttpBaskPre needs an Activity; this one is built but never created or shown.
            super(Robolectric.buildActivity(Activity.class).get());
        }

        @Override
        public void onSuccess(Response<T> response) {
            body = response.body();
            done = true;
        }

        @Override
        public void onError(Response<T> response) {
            done = true;
        }
    }

    private <T> T post(String path, Call<T> call, String... params) {
        PostRequest<T> request = OkGo.<T>post(API + path);
        // Params are read in pairs, key then value; an odd count throws
        // ArrayIndexOutOfBoundsException at the last key.
        for (int i = 0; i < params.length; i += 2) request.params(params[i], params[i + 1]);
        request.execute(call);
        // Blocks until waitFor's timeout at most; the path names the wait in the failure message.
        waitFor(path, () -> call.done);
        return call.body;
    }

    private BaseResult<GlBookscanBean> scan(String proid) {
        return post("glBook/scan", new Call<BaseResult<GlBookscanBean>>() {}, "proid", proid);
    }

    private String currentMerchant() {
        FirstFollowBean data = post("glMate/getFirstFollow", new Call<BaseResult<FirstFollowBean>>() {}).getData();
        // null data means the user follows no merchant; otherwise the id is the current
        // merchant's.
        return data == null ? null : data.getId();
    }

    @Test
    public void signedInCallCarriesTheSavedTokenAndUnsignedIsRefused() throws Exception {
        BaseResult<AdminInfoBean> anonymous = post("admin/getAdminInfo", new Call<BaseResult<AdminInfoBean>>() {});
        // Without a saved token the server answers no. After signIn the same call returns the user
        // whose id signIn got back.
        assertEquals("no", anonymous.getResult());
        String id = signIn("wx_bob").getId();
        BaseResult<AdminInfoBean> me = post("admin/getAdminInfo", new Call<BaseResult<AdminInfoBean>>() {});
        assertEquals("ok", me.getResult());
        assertEquals(id, me.getData().getBid());
    }

    @Test
    public void productListsArePagedAndFiltered() throws Exception {
        signIn("wx_bob");
        // Empty menuid and title and liaoType 0 ask for the unfiltered first page, whose first row
        // has zhiding 1.
        MyBookListBean all = post("glMate/getMyBookList", new Call<MyBookListBean>() {}, "actorid", "1", "pageNum", "1", "menuid", "", "title", "", "liaoType", "0");
        assertTrue(all.getData().size() > 2);
        assertEquals(1, all.getData().get(0).getZhiding());
        String name = all.getData().get(2).getBookName();
        // Searching by the third row's name returns only rows whose names contain it.
        MyBookListBean found = post("glMate/getMyBookList", new Call<MyBookListBean>() {}, "actorid", "1", "pageNum", "1", "menuid", "", "title", name, "liaoType", "0");
        for (MyBookListBean.DataBean row : found.getData()) assertTrue(row.getBookName().contains(name));
        // Page 2 is empty, so the whole list fits on page 1.
        MyBookListBean next = post("glMate/getMyBookList", new Call<MyBookListBean>() {}, "actorid", "1", "pageNum", "2", "menuid", "", "title", "", "liaoType", "0");
        assertTrue(next.getData().isEmpty());
    }

    @Test
    public void followSwitchAndUnfollowChangeTheCurrentMerchant() throws Exception {
        signIn("wx_bob");
        // The seed user starts on merchant 1. getActorInfo with fansid 2 makes 2 current, and
        // swithActor switches back to 1. Cancelling the current merchant falls back to the
        // remaining follow, and cancelling the last leaves none.
        assertEquals("1", currentMerchant());
        post("admin/getActorInfo", new Call<BaseResult<FirstFollowBean>>() {}, "fansid", "2");
        assertEquals("2", currentMerchant());
        post("admin/swithActor", new Call<BaseResult<String>>() {}, "fansid", "1");
        assertEquals("1", currentMerchant());
        post("admin/cancelFollow", new Call<BaseResult<String>>() {}, "fansid", "1");
        assertEquals("2", currentMerchant());
        post("admin/cancelFollow", new Call<BaseResult<String>>() {}, "fansid", "2");
        assertNull(currentMerchant());
    }

    @Test
    public void balancePayNeedsABalanceThatCoversItAndMarksTheProductBought() throws Exception {
        signIn("wx_bob");
        // A 9.9 balance payment is refused while the user's balance does not cover it, and product
        // 101 keeps status 1.
        UsebalanceBean refused = post("interface/native/usebalancePay", new Call<UsebalanceBean>() {}, "paysource", "3", "proid", "101", "price", "0.0", "balance", "9.9");
        assertEquals("no", refused.getResult());
        assertEquals("1", scan("101").getData().getStatus());
        server.data.users.get("wx_bob").usebalance = 20;
        // With usebalance set to 20 the same call succeeds, 101's status becomes 0, and 20 minus
        // 9.9 leaves 10.1.
        UsebalanceBean paid = post("interface/native/usebalancePay", new Call<UsebalanceBean>() {}, "paysource", "3", "proid", "101", "price", "0.0", "balance", "9.9");
        assertEquals("ok", paid.getResult());
        assertEquals("0", scan("101").getData().getStatus());
        // Compared within 1e-9 because 20 - 9.9 in double arithmetic is not exactly 10.1.
        assertEquals(10.1, post("admin/getAdminInfo", new Call<BaseResult<AdminInfoBean>>() {}).getData().getUsebalance(), 1e-9);
    }

    @Test
    public void billingCallsLeaveTheOrderUnpaid() throws Exception {
        signIn("wx_bob");
        // All three calls answer ok, and wxPay returns a link starting with https. Still, starting
        // a payment or taking an order number leaves both 103 and 108 at status 1.
        assertEquals("ok", post("interface/native/getXcxPay", new Call<BaseResult<Object>>() {}, "paysource", "1", "proid", "103", "price", "19.9", "balance", "0").getResult());
        assertEquals("ok", post("order/getOrderNo", new Call<BaseResult<String>>() {}, "paysource", "1", "proid", "108", "price", "9.9", "balance", "0").getResult());
        String link = post("interface/native/wxPay", new Call<BaseResult<String>>() {}, "paysource", "2", "proid", "103", "price", "19.9", "balance", "0").getData();
        assertTrue(link.startsWith("https://"));
        assertEquals("1", scan("103").getData().getStatus());
        assertEquals("1", scan("108").getData().getStatus());
    }

    @Test
    public void makeUpCreditIsRefusedAtZeroAndUnlocksWhenThereIsOne() throws Exception {
        signIn("wx_bob");
        // budanBuy is refused while budan is 0. After budan is set to 1, the call returns status 0
        // and scan then shows budan 0 for 103.
        assertEquals("no", post("glBook/budanBuy", new Call<BaseResult<GlBookscanBean>>() {}, "proid", "103").getResult());
        server.data.users.get("wx_bob").budan = 1;
        assertEquals("0", post("glBook/budanBuy", new Call<BaseResult<GlBookscanBean>>() {}, "proid", "103").getData().getStatus());
        assertEquals("0", scan("103").getData().getBudan());
    }
}
