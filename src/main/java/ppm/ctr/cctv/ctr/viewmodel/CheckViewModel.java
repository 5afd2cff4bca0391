/*
 * Base view model that provides three services to its subclasses. A shared CompositeDisposable is
 * released by onFinish. One DualCallback receives both messages and errors through onFailure.
 * Fields tagged with FieldBinding can be checked by reflection. handleResult must be called first;
 * otherwise showMessage, showError and checkRequiredFields have nowhere to report and their
 * messages are dropped. Network availability comes from CheckNetWork.
 */
package ppm.ctr.cctv.ctr.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ObservableMap;

import java.lang.reflect.Field;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.FieldBinding;
import ppm.ctr.cctv.ctr.network.CheckNetWork;

public class CheckViewModel extends ViewModel implements ViewModelCallback {

    /**
     * After onFinish disposes this composite, RxJava disposes any Disposable passed to
     * addDisposable at once instead of tracking it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onFinish() {
        disposables.dispose();
    }

    @Override
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Package-private; it holds only the handler from the latest handleResult call, since each
     * call replaces the earlier one.
     */
    DualCallback<String, String> callback;

    @Override
    public void showMessage(String message) {
        if (callback != null) {
            callback.onFailure(message);
        }
    }

    @Override
    public void showError(String errorMessage) {
        // Errors go to onFailure, as messages do.
        if (callback != null) {
            callback.onFailure(errorMessage);
        }
    }

    @Override
    public void handleResult(DualCallback<String, String> callback) {
        this.callback = callback;
    }

    /**
     * 检查带有指定名称注解的字段是否为空，为空则提示其描述；
     * 注解要求时抛出 NullPointerException
     */
    public boolean checkRequiredFields(String name) {
        boolean hasError = false;
        // getDeclaredFields on the runtime class returns only fields that the concrete subclass
        // itself declares, not inherited ones.
        Field[] fields = this.getClass().getDeclaredFields();
        for (Field field : fields) {
            FieldBinding fieldBinding = field.getAnnotation(FieldBinding.class);

            // Only fields whose annotation value equals name are checked, so one view model can
            // keep several separately validated groups of fields.
            if (fieldBinding != null && name.equals(fieldBinding.value())) {

                Class clazz = field.getType();
                Object fieldObject = null;
                try {
                    fieldObject = field.get(this);
                    // The match is on the exact declared type, so a field declared as
                    // ObservableArrayList rather than ObservableList falls through to the final
                    // null-only branch.
                    if (clazz == ObservableField.class) {
                        ObservableField observableField = (ObservableField) fieldObject;
                        // A held value that is null, or whose toString is empty, counts as
                        // missing.
                        if (observableField.get() == null || observableField.get().toString().equals("")) {
                            hasError = true;
                            showMessage(fieldBinding.description());
                        }
                    } else if (clazz == ObservableList.class) {
                        ObservableList observableArrayList = (ObservableList) fieldObject;
                        if (observableArrayList.size() == 0) {
                            hasError = true;
                            showMessage(fieldBinding.description());
                        }
                    } else if (clazz == ObservableMap.class) {
                        ObservableMap observableArrayMap = (ObservableMap) fieldObject;
                        if (observableArrayMap.size() == 0) {
                            hasError = true;
                            showMessage(fieldBinding.description());
                        }
                    } else if (clazz == String.class) {
                        // A plain String field is missing when it is null or equals "".
                        if (fieldObject == null || fieldObject.toString().equals("")) {
                            hasError = true;
                            showMessage(fieldBinding.description());
                        }
                    } else if (fieldObject == null) {
                        hasError = true;
                        showMessage(fieldBinding.description());
                    }

                    // hasError builds up across fields, so the throw happens at the first matching
                    // field with optional() true that is reached after any failure, including a
                    // failure of an earlier field.
                    if (hasError && fieldBinding.optional())
                        throw new NullPointerException("\u53c2\u6570\u586b\u5199\u4e0d\u5b8c\u6574");
                } catch (IllegalAccessException e) {
                    // If a field cannot be read, the exception is printed and that field is
                    // skipped, leaving hasError as it was.
                    e.printStackTrace();
                }
            }
        }
        // Returns true when at least one matching field was missing; each missing field also
        // produced one showMessage call.
        return hasError;
    }

    @Override
    public boolean isNetworkAvailable() {
        return CheckNetWork.check();
    }
}
