/*
 * Fetches issue data on request, publishes it in an observable field and also hands it to the
 * caller's callback; nothing is loaded at construction.
 */
package ppm.ctr.cctv.ctr.ui.personal.normalIssue;

import android.databinding.ObservableField;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.common.ValueCallback;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.network.entity.NormalIssueEntity;
import ppm.ctr.cctv.ctr.ui.personal.PersonalRepository;
import ppm.ctr.cctv.ctr.viewmodel.CheckViewModel;

public class NormalIssueViewModel extends CheckViewModel {
    public ObservableField<NormalIssueEntity> issue = new ObservableField<>();

    public CtrAppImpl app;
    public PersonalRepository repository;

    @Inject
    public NormalIssueViewModel(CtrAppImpl app, PersonalRepository repository) {
        this.app = app;
        this.repository = repository;
    }

    public void loadIssue(ValueCallback<NormalIssueEntity> valueCallback) {
        // Only non-empty, successful responses whose body code equals "200" reach subscribe;
        // others are dropped and the callback is never invoked for them.
        repository.fetchNormalIssues()
                .filter(response -> EmptyUtils.isNotEmpty(response) && response.isOk() && response.body.getCode().equals("200"))
                .subscribe(response -> {
                    // Set before the callback, so the bound field already holds the value the
                    // callback receives.
                    issue.set(response.body);
                    valueCallback.onResult(issue.get());
                });
    }
}
