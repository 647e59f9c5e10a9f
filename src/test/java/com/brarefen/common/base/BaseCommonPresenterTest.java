/*
 * Checks the presenter's error path. A GET to a port with no listener fails, and the failure
 * reaches the callback's onError as an APIException. The view's hideLoading is called, and the
 * base callback shows the exception message as the latest toast.
 */
package com.brarefen.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brarefen.common.api.SimpleMyCallBack;
import com.brarefen.common.entitys.APIException;
import com.ixrotra.wallpaper20.stubs.StubServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = VTBApplication.class)
public class BaseCommonPresenterTest {

    @Test
    public void failingRequestReachesOnErrorAndHidesLoading() throws InterruptedException {
        // One-element arrays let the anonymous classes record results, since inner classes may
        // only capture effectively final locals.
        boolean[] hidden = {false};
        APIException[] error = {null};
        BaseCommonPresenter<BaseView> presenter = new BaseCommonPresenter<>(new BaseView() {
            @Override
            public void showLoadingDialog() {
            }

            @Override
            public void hideLoading() {
                hidden[0] = true;
            }
        });
        // nothing listens on port 1: the connection is refused
        presenter.newMyConsumer(presenter.mApiWrapper.commonRequest_get_object("http://127.0.0.1:1/app/list"), new SimpleMyCallBack() {
            @Override
            public void onNext(Object t) {
            }

            @Override
            public void onError(APIException ex) {
                error[0] = ex;
                // Calling super keeps the base handling, which produces the toast that the last
                // assertion compares.
                super.onError(ex);
            }
        });
        // Waits up to 5000 ms for hideLoading, because the request completes asynchronously.
        assertTrue(StubServers.idleUntil(() -> hidden[0], 5000));
        assertNotNull(error[0]);
        assertEquals(error[0].getMessage(), ShadowToast.getTextOfLatestToast());
    }
}
