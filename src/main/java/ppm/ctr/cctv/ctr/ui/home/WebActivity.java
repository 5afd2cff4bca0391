/*
 * Shows a web page in a WebView and lets page scripts call into the app through an object
 * registered as "ctr". initData configures the WebView and then loads either the url from the
 * "info" bundle extra or, when that extra is absent, a portal page built from a token the view
 * model supplies. Script callbacks submit questionnaire answers and close the activity once a
 * result arrives, open IntegralActivity, or set the header title.
 */
package ppm.ctr.cctv.ctr.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.ActivityWebBinding;
import ppm.ctr.cctv.ctr.common.Order;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivity;
import ppm.ctr.cctv.ctr.ui.integral.IntegralActivity;
import ppm.ctr.cctv.ctr.viewmodel.WebViewModel;

@Order(R.layout.activity_web)
public class WebActivity extends BaseActivity<ActivityWebBinding, WebViewModel> {

  /**
   * Set in initData from the "info" extra; it stays null when the activity was opened without that
   * extra, and the script callbacks then submit a null code.
   */
  Bundle extras;

  private void submitHbAnswer(String code, String answer) {
    requireViewModel().submitHbQuestionnaire(code, answer)
        .subscribe(submitBack -> finish());
  }

  private void submitAnswer(String code, String answer) {
    requireViewModel().submitQuestionnaire(code, answer)
        .subscribe(submitBack -> finish());
  }

  // Callbacks invoked by page scripts through the "ctr" bridge
  class WebJsInterface {

    /**
     * Page scripts call this on a WebView background thread, not the UI thread; the questionnaire
     * id comes from the "id" entry of the info bundle.
     */
    @JavascriptInterface
    public void finishQuestion(String answer) {
      String code = null;
      if (extras != null) {
        code = extras.getString("id");
      }
      submitAnswer(code, answer);
    }

    @JavascriptInterface
    public void finishQuestionForHB(String answer) {
      String code = null;
      if (extras != null) {
        code = extras.getString("id");
      }
      submitHbAnswer(code, answer);
    }

    @JavascriptInterface
    public void go() {
      Intent intent = new Intent(WebActivity.this, IntegralActivity.class);
      startActivity(intent);
    }

    @JavascriptInterface
    public void setTitle(String v) {
      // Bridge methods do not run on the main thread, so the title view is updated through
      // runOnUiThread.
      runOnUiThread(() -> requireBinding().textTitle.setText(v));
    }
  }

  @Override
  public void initData() {
    super.initData();
    // Back steps through the page history first and closes the activity only when no history is
    // left.
    requireBinding().buttonBack.setOnClickListener(v -> {
      if (requireBinding().webView.canGoBack()) {
        requireBinding().webView.goBack();
      } else {
        finish();
      }
    });
    WebSettings webSettings = requireBinding().webView.getSettings();

    webSettings.setBuiltInZoomControls(true);
    //设置自适应屏幕，两者合用
    webSettings.setUseWideViewPort(true);
    //将图片调整到适合webview的大小
    webSettings.setLoadWithOverviewMode(true);

    controlWebViewLayer(webSettings);
    webSettings.setJavaScriptEnabled(true);
    requireBinding().webView.setWebChromeClient(chromeClient);
    requireBinding().webView.setWebViewClient(pageClient);
    // The bridge and extras are both in place before any page loads, so scripts that run on first
    // load already see the "ctr" object and the questionnaire id.
    requireBinding().webView.addJavascriptInterface(new WebJsInterface(), "ctr");
    extras = getIntent().getBundleExtra("info");
    if (extras != null) {
      String url = extras.getString("url");
      requireBinding().textTitle.setText("活动");
      requireBinding().webView.loadUrl(url);
    } else {
      // Nothing loads until loadToken emits, because the portal URL is built from the token.
      requireViewModel().loadToken()
          .subscribe(token -> {
            String url = "https://portal.example/pages/mobilepage/exchange/index.jsp#/?token=" + token;
            requireBinding().webView.loadUrl(url);
          });
    }
  }

  private void controlWebViewLayer(WebSettings webSettings) {
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    webSettings.setDomStorageEnabled(true);
    webSettings.setSupportZoom(true);
    webSettings.setBuiltInZoomControls(true);
    // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
    webSettings.setDisplayZoomControls(false);
    // LOAD_NO_CACHE fetches every resource from the network and ignores cached copies.
    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    webSettings.setAllowFileAccess(true);
    webSettings.setLoadsImagesAutomatically(true);
    webSettings.setDefaultTextEncodingName("utf-8");
  }

  /**
   * Installing a WebViewClient keeps link navigation inside this WebView rather than passing URLs
   * to another app.
   */
  WebViewClient pageClient = new WebViewClient() {
    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request,
        WebResourceError error) {

    }

  };
  WebChromeClient chromeClient = new WebChromeClient() {

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
      return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
      super.onProgressChanged(view, newProgress);
    }

  };
}
