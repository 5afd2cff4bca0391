/*
 * An OkHttp application interceptor that adds configured headers, header lines and query
 * parameters to each request, appends the token of the logged-in user from the greenDAO UserInfo
 * table to the URL, and merges extra form fields into form-encoded POST bodies. The nested Builder
 * fills the collections on one instance, and build returns that same instance. intercept applies
 * the headers first, then the URL step in injectParamsIntoUrl, then body injection, which inspects
 * the request produced by the URL step.
 */
package ppm.ctr.cctv.ctr.network;

import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.greenrobot.greendao.query.QueryBuilder;

import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.gen.UserInfoDao;
import ppm.ctr.cctv.ctr.network.entity.UserInfo;

public class HttpClientInterceptor implements Interceptor {

    /**
     * Query parameters added to every URL; as a HashMap, a repeated key keeps only the last value
     * put.
     */
    Map<String, String> queryParamsMap = new HashMap<>();
    /**
     * Form fields merged only into POST bodies whose content type subtype is
     * x-www-form-urlencoded.
     */
    Map<String, String> paramsMap = new HashMap<>();
    Map<String, String> headerParamsMap = new HashMap<>();
    List<String> headerLinesList = new ArrayList<>();

    UserInfoDao userInfoDao;
    QueryBuilder<UserInfo> query;


    private HttpClientInterceptor(UserInfoDao userInfoDao) {
        this.userInfoDao = userInfoDao;
        query = userInfoDao.queryBuilder();
    }


    public static class Builder {


        HttpClientInterceptor interceptor;

        public Builder(UserInfoDao userInfoDao) {
            interceptor = new HttpClientInterceptor(userInfoDao);
        }


        public Builder addParam(String name, String value) {
            interceptor.paramsMap.put(name, value);
            return this;
        }


        public Builder addParamsMap(Map<String, String> maps) {
            interceptor.paramsMap.putAll(maps);
            return this;
        }

        public Builder addHeaderParam(String name, String value) {
            interceptor.headerParamsMap.put(name, value);
            return this;
        }

        public Builder addHeaderParamsMap(Map<String, String> headerParamsMap) {
            interceptor.headerParamsMap.putAll(headerParamsMap);
            return this;
        }

        public Builder addHeaderLine(String headerLine) {
            // A line without a colon throws IllegalArgumentException before anything is stored.
            int index = headerLine.indexOf(":");
            if (index == -1) {
                throw new IllegalArgumentException("Unexpected header: " + headerLine);
            }
            interceptor.headerLinesList.add(headerLine);
            return this;
        }

        public Builder addHeaderLinesList(List<String> headerLinesList) {
            // Lines are checked one at a time, so when a later line lacks a colon, the earlier
            // ones are already added by the time the exception is thrown.
            for (String headerLine : headerLinesList) {
                int index = headerLine.indexOf(":");
                if (index == -1) {
                    throw new IllegalArgumentException("Unexpected header: " + headerLine);
                }
                interceptor.headerLinesList.add(headerLine);
            }
            return this;
        }

        public Builder addQueryParam(String key, String value) {
            interceptor.queryParamsMap.put(key, value);
            return this;
        }

        public Builder addQueryParamsMap(Map<String, String> paramsMap) {
            interceptor.queryParamsMap.putAll(paramsMap);
            return this;
        }

        /**
         * Returns the instance the Builder has been filling, so Builder calls made afterwards
         * still change an interceptor already in use.
         */
        public HttpClientInterceptor build() {
            return interceptor;
        }

    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();

        Request.Builder requestBuilder = originalRequest.newBuilder();


        if (headerParamsMap != null && headerParamsMap.size() > 0) {
            Set<String> paramKeys = headerParamsMap.keySet();
            for (String paramKey : paramKeys) {
                AppLog.logInfo("参数");
                AppLog.logInfo(paramKey+":"+headerParamsMap.get(paramKey));

                requestBuilder.addHeader(paramKey, headerParamsMap.get(paramKey)).build();


            }
        }


        // Header lines are added on top of the headers already on requestBuilder and then replace
        // the whole header set, so headers set in the earlier loop are kept.
        Headers.Builder headBuilder = requestBuilder.build().headers().newBuilder();
        // Header lines are appended with Headers.Builder.add, so a name already present keeps its
        // old value and gains another.
        if (headerLinesList.size() > 0) {
            for (String headline : headerLinesList) {
                headBuilder.add(headline);

                AppLog.logInfo(headline);
            }
            Headers headers = headBuilder.build();
            requestBuilder.headers(headers);
        }


        // The URL is rebuilt from the original request's URL, while the returned request carries
        // the headers set above, so canInjectIntoBody sees the final method and body.
        Request request = injectParamsIntoUrl(originalRequest.url().newBuilder(), requestBuilder, queryParamsMap);
        // Both extra fields and a form-encoded POST are needed; multipart uploads and POSTs
        // without a body pass through unchanged.
        if (paramsMap.size() > 0 && canInjectIntoBody(request)) {
            FormBody.Builder formBodyBuilder = new FormBody.Builder();

            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {

                AppLog.logInfo(entry.getKey()+":"+entry.getValue());
                formBodyBuilder.add(entry.getKey(), entry.getValue());
            }
            FormBody formBody = formBodyBuilder.build();
            String postBodyString = bodyToString(request.body());

            // The existing text and the new fields are joined with & only when the existing text
            // is non-empty: a body "a=1" plus field b=2 gives "a=1&b=2", and an empty body gives
            // just "b=2".
            postBodyString += ((postBodyString.length() > 0) ? "&" : "") + bodyToString(formBody);
            // The new body is built from the text read above, so the original RequestBody object
            // is not sent.
            requestBuilder
                    .post(RequestBody
                            .create(MediaType
                                    .parse("application/x-www-form-urlencoded;charset=UTF-8"), postBodyString));
        }

        return chain.proceed(requestBuilder.build());
    }

    /**
     * 向url注入登录用户的token
     */
    private Request injectParamsIntoUrl(HttpUrl.Builder urlBuilder,
                                             Request.Builder requestBuilder,
                                             Map<String, String> paramsMap) {
        Request request = null;
        if (paramsMap.size() >= 0) {
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }

            // Queried afresh on every request, so a login or logout written to the table applies
            // to the next call; no row with IsLogin true gives null and no token.
            UserInfo userInfo = userInfoDao.queryBuilder().where(UserInfoDao.Properties.IsLogin.eq(true)).build().unique();
            if (userInfo != null) {
                AppLog.logInfo(userInfo.toString());

                // addQueryParameter appends rather than replaces, so a URL that already has a
                // token parameter carries both values.
                urlBuilder.addQueryParameter("token", userInfo.token);
            }
            requestBuilder.url(urlBuilder.build());
            request = requestBuilder.build();


        }
        return request;
    }


    /**
     * postBody可以被修改
     */
    private boolean canInjectIntoBody(Request request) {
        // Returns false at the first missing piece: a null request, a non-POST method, no body, or
        // a body without a content type.
        if (request == null) {
            return false;
        }
        if (!TextUtils.equals(request.method(), "POST")) {
            return false;
        }
        RequestBody body = request.body();
        if (body == null) {
            return false;
        }
        MediaType contentType = body.contentType();
        if (contentType == null) {
            return false;
        }

        // Only the subtype is compared, so application/x-www-form-urlencoded matches with or
        // without a charset parameter.
        return TextUtils.equals(contentType.subtype(), "x-www-form-urlencoded");
    }

    /**
     * 将请求体转为字符串
     */
    private static String bodyToString(final RequestBody request) {

        String text = "did not work";
        try {
            final Buffer buffer = new Buffer();
            // A null body reads as an empty string, which the caller treats as nothing to join.
            if (request != null) {
                request.writeTo(buffer);
                text = buffer.readUtf8();
                return text;
            } else {
                return "";
            }
        } catch (final IOException e) {
            // A write failure returns the text set before the try instead of throwing.
            return text;
        }
    }
}
