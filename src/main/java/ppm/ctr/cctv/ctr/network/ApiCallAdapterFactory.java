/*
 * Retrofit asks get() about each service method's return type, and this factory takes only the
 * Observable<ApiResponse<T>> shape. The adapter it returns reports the inner T as the body type
 * for the converter. It turns each Call into a lazy Observable that runs the request once per
 * subscription.
 */
package ppm.ctr.cctv.ctr.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Gives each call as Observable&lt;ApiResponse&lt;T&gt;&gt;, run on the io scheduler and answered on the
 * main thread; a failed call arrives as an ApiResponse with its errorMessage, not as onError.
 */
public class ApiCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit this factory declines the type, so raw Observable, Call or
        // other return types fall through to the next registered factory.
        if (getRawType(returnType) != Observable.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        // For Observable<ApiResponse<User>> this is ApiResponse<User>; a bare ApiResponse with no
        // type argument is declined just below.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(responseType) != ApiResponse.class || !(responseType instanceof ParameterizedType)) {
            return null;
        }
        // In that example bodyType is User, the type the converter parses the response body into.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) responseType);
        return new CallAdapter<Object, Observable<ApiResponse<Object>>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public Observable<ApiResponse<Object>> adapt(Call<Object> call) {
                return Observable.fromCallable(() -> {
                    try {
                        // clone() gives a fresh Call for each subscription, because a Retrofit
                        // Call can be executed only once. execute() blocks, which is why the
                        // callable is moved to the io scheduler.
                        return new ApiResponse<>(call.clone().execute());
                    } catch (Exception e) {
                        // Any exception, including a converter failure, lands here.
                        return new ApiResponse<Object>(e);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
