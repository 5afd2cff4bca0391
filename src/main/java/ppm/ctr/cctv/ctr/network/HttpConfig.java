/*
 * Builds and caches three OkHttp clients in static fields, each created on its first request and
 * returned unchanged afterwards. The normal and no-log clients check certificates through a
 * wrapper around systemTrustManager, use the same timeouts and run HttpClientInterceptor; the
 * normal one also logs full bodies through loggingInterceptor. The HTTPS client instead trusts
 * only a certificate read from the app's assets. Because loggingInterceptor is one static object,
 * setting its level in any getter changes it for every client that holds it.
 */
package ppm.ctr.cctv.ctr.network;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Preconditions;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.gen.UserInfoDao;
import ppm.ctr.cctv.ctr.network.progressbody.ProgressResponseBody;
import ppm.ctr.cctv.ctr.network.progressbody.ProgressResponseListener;
import ppm.ctr.cctv.ctr.ui.launcher.login.LoginActivity;

public class HttpConfig {

    /**
     * Timeouts are passed with TimeUnit.SECONDS, so 200 gives each read, write and connect up to
     * 200 seconds.
     */
    private static long READTIMEOUT = 200L;
    private static long WRITETIMEOUT = 200L;
    private static long CONNECTTIMEOUT = 200L;
    private static String CER = "";

    /**
     * Each client is built by the first call to its getter; the UserInfoDao or Context passed on
     * later calls is ignored.
     */
    private static volatile OkHttpClient okHttpClient = null;
    private static volatile OkHttpClient okHttpClient_noLog = null;

    private static volatile OkHttpClient okHttpClient_https = null;

    /**
     * With level BODY the response body text reaches this logger too, so a server message in the
     * body containing 请重新登录 opens the login screen.
     */
    private static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {
            AppLog.logInfo(message);
            // 服务端提示需要重新登录时跳转到登录页
            if (message.contains("请重新登录")) {

                // Single.create with no scheduler emits and runs the subscriber synchronously, so
                // LoginActivity starts on whichever thread is logging.
                Single.create((SingleOnSubscribe<Object>) emitter -> {
                    emitter.onSuccess("");
                }).subscribe(o -> {
                    Intent intent = new Intent(CtrAppImpl.getAppContext(), LoginActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                    // application context rather than an Activity.
                    intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                    CtrAppImpl.getAppContext().startActivity(intent);
                });
            }

        }
    });


    // 系统默认的证书校验
    private static X509TrustManager systemTrustManager() {
        try {
            // A null KeyStore makes the factory load the platform's default trusted certificates;
            // the first X509TrustManager found is returned, and a setup failure or none found
            // throws IllegalStateException.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }


    private static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            final X509TrustManager trustManager = systemTrustManager();
            // Each check is logged through AppLog and then delegated to the system manager, so a
            // certificate the platform rejects still fails with CertificateException.
            sc.init(null, new TrustManager[]{new X509TrustManager() {

                @Override
                public void checkClientTrusted(X509Certificate[] arg0, String arg1) throws CertificateException {
                    AppLog.logError("验证客户端失败：" + "authType为" + arg1);
                    trustManager.checkClientTrusted(arg0, arg1);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] arg0, String arg1) throws CertificateException {
                    AppLog.logError("验证服务端失败：" + "authType为" + arg1);
                    trustManager.checkServerTrusted(arg0, arg1);
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return trustManager.getAcceptedIssuers();
                }
            }}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
            // Any failure here is only logged, and null is returned to the caller.
            AppLog.logError("创建SSLSocketFactory失败！！！");
        }
        return ssfFactory;
    }

    public static OkHttpClient getHttpsClient(Context context) {
        if (okHttpClient_https == null) {

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            try {
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                keyStore.load(null);

                // A fresh KeyStore holding only this asset certificate, under alias "0", makes the
                // client trust that certificate alone instead of the platform authorities.
                keyStore.setCertificateEntry(Integer.toString(0), cf.generateCertificate(context.getAssets().open(CER)));

                SSLContext sslContext = SSLContext.getInstance("TLS");
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

                trustManagerFactory.init(keyStore);
                sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());

                builder.sslSocketFactory(sslContext.getSocketFactory());
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(loggingInterceptor);

            } catch (Exception e) {
                // If loading or TLS setup throws, the client is still built and cached, but with
                // OkHttp's default TLS and no logging interceptor, since both are added inside the
                // try.
                e.printStackTrace();
            }
            okHttpClient_https = builder.build();
        }


        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        Preconditions.checkNotNull(okHttpClient_https);
        return okHttpClient_https;
    }


    public static OkHttpClient getNologlClient(UserInfoDao userInfoDao) {
        if (okHttpClient_noLog == null) {
            // Same TLS, timeouts, retry and redirect settings as getNormalClient, but without
            // loggingInterceptor or the response wrapper, so responses here never reach the
            // re-login check.
            okHttpClient_noLog = new OkHttpClient.Builder()
                    .sslSocketFactory(createSSLSocketFactory(), systemTrustManager())
                    .readTimeout(READTIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(WRITETIMEOUT, TimeUnit.SECONDS)
                    .addInterceptor(new HttpClientInterceptor.Builder(userInfoDao).build())
                    .connectTimeout(CONNECTTIMEOUT, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .followRedirects(true)
                    .build();
        }

        Preconditions.checkNotNull(okHttpClient_noLog);
        return okHttpClient_noLog;
    }


    public static OkHttpClient getNormalClient(UserInfoDao userInfoDao) {
        if (okHttpClient == null) {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            // loggingInterceptor is added before HttpClientInterceptor and application
            // interceptors run in that order, so the logged request does not yet show the token or
            // merged form fields.
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(loggingInterceptor)
                    .sslSocketFactory(createSSLSocketFactory(), systemTrustManager())
                    .readTimeout(READTIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(WRITETIMEOUT, TimeUnit.SECONDS)
                    .addInterceptor(new HttpClientInterceptor.Builder(userInfoDao).build())
                    .addNetworkInterceptor(chain -> {

                        Request original = chain.request();

                        Response response = chain.proceed(original);
                        // As a network interceptor this runs for each network exchange, redirects
                        // included, and wraps the body in ProgressResponseBody with a listener
                        // that ignores every progress callback.
                        return response.newBuilder().body(new ProgressResponseBody(response.body(),
                                new ProgressResponseListener() {
                                    @Override
                                    public void onResponseProgress(long bytesRead, long contentLength, boolean done) {

                                    }
                                })).build();
                    })
                    .connectTimeout(CONNECTTIMEOUT, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .followRedirects(true)
                    .build();

        }

        Preconditions.checkNotNull(okHttpClient);
        return okHttpClient;
    }

}
