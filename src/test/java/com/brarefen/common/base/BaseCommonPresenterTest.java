package com.brarefen.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brarefen.common.api.SimpleMyCallBack;
import com.brarefen.common.entitys.APIException;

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
                super.onError(ex);
            }
        });
        for (int i = 0; i < 200 && !hidden[0]; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(hidden[0]);
        assertNotNull(error[0]);
        assertEquals(error[0].getMessage(), ShadowToast.getTextOfLatestToast());
    }
}
