/*
 * Shows toasts through one static Toast that every method reuses. The first call creates it and
 * fixes its duration and gravity; later calls only change its text and show it again. A new
 * message therefore replaces the one on screen instead of queueing behind it. Only
 * showOnMainThread moves to the main thread; the other methods touch the Toast on the calling
 * thread.
 */
package ppm.ctr.cctv.ctr.common.util;

import android.view.Gravity;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;

public class ToastUtils {


  private static Toast currentToast;

  public static void showShort(String str) {
    // Null or empty text is skipped here and in showOnMainThread, while the other methods check
    // only the context. isNotEmpty on a Context is a plain null check, since a Context matches
    // none of the container types.
    if (EmptyUtils.isNotEmpty(str) && EmptyUtils.isNotEmpty(CtrAppImpl.getAppContext())) {
      if (currentToast == null) {
        currentToast = Toast.makeText(CtrAppImpl.getAppContext(), str, Toast.LENGTH_SHORT);
      } else {
        currentToast.setText(str);
      }

      currentToast.show();
    }
  }

  public static void showOnMainThread(final String str) {
    if (EmptyUtils.isNotEmpty(str) && EmptyUtils.isNotEmpty(CtrAppImpl.getAppContext())) {
      // The Observable only carries the string across threads. observeOn delivers it to the main
      // thread, where the shared Toast is created or updated; the lambda reads str, which equals
      // data.
      Observable.create(emitter -> {

        emitter.onNext(str);
        emitter.onComplete();

      }).observeOn(AndroidSchedulers.mainThread()).subscribe((data) -> {

        if (currentToast == null) {
          currentToast = Toast.makeText(CtrAppImpl.getAppContext(), str, Toast.LENGTH_SHORT);
        } else {
          currentToast.setText(str);
        }

        currentToast.show();
      });

    }
  }

  public static void showTopShort(String str) {
    if (CtrAppImpl.getAppContext() != null) {
      if (currentToast == null) {
        // If showTopShort runs first, the Toast is short and shown at the top. A later showLong or
        // showCenter still shows it short at the top, because only setText runs once the Toast
        // exists.
        currentToast = Toast.makeText(CtrAppImpl.getAppContext(), str, Toast.LENGTH_SHORT);
        currentToast.setGravity(Gravity.TOP, 0, 0);
      } else {
        currentToast.setText(str);
      }

      currentToast.show();
    }
  }

  public static void showLong(String str) {
    if (CtrAppImpl.getAppContext() != null) {
      if (currentToast == null) {
        currentToast = Toast.makeText(CtrAppImpl.getAppContext(), str, Toast.LENGTH_LONG);
      } else {
        currentToast.setText(str);
      }

      currentToast.show();
    }
  }

  public static void showCenter(String str) {
    if (CtrAppImpl.getAppContext() != null) {
      if (currentToast == null) {
        currentToast = Toast.makeText(CtrAppImpl.getAppContext(), str, Toast.LENGTH_LONG);
        currentToast.setGravity(Gravity.CENTER, 0, 0);
      } else {
        currentToast.setText(str);
      }

      currentToast.show();
    }
  }

  public static void showTopLong(String str) {
    if (CtrAppImpl.getAppContext() != null) {
      if (currentToast == null) {
        currentToast = Toast.makeText(CtrAppImpl.getAppContext(), str, Toast.LENGTH_LONG);
        currentToast.setGravity(Gravity.TOP, 0, 0);
      } else {
        currentToast.setText(str);
      }

      currentToast.show();
    }
  }
}
