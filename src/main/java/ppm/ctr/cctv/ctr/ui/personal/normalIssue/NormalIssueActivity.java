/*
 * Shows issue groups from NormalIssueViewModel in an expandable list. Loading is triggered from
 * onNetworkAvailable instead of at creation, and each successful result builds a fresh adapter.
 * Only one group stays expanded at a time.
 */
package ppm.ctr.cctv.ctr.ui.personal.normalIssue;

import android.view.View;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.ActivityNormalIssueBinding;
import ppm.ctr.cctv.ctr.common.Order;
import ppm.ctr.cctv.ctr.network.entity.NormalIssueEntity;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivity;

@Order(R.layout.activity_normal_issue)
public class NormalIssueActivity extends BaseActivity<ActivityNormalIssueBinding, NormalIssueViewModel> implements NormalIssueView {

    private NormalIssueAdapter adapter;

    @Override
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void onNetworkAvailable() {
        super.onNetworkAvailable();
        // Runs on each network-available callback, so a reconnect reloads and replaces the list; a
        // null result leaves the current list in place.
        requireViewModel().loadIssue(issue -> {
            if (issue != null) {
                showIssues(issue);
            }
        });

    }

    @Override
    public void initData() {
        super.initData();

        requireBinding().setViewModel(requireViewModel());
        requireBinding().setPresenter(this);
    }

    private void showIssues(NormalIssueEntity issue) {
        adapter = new NormalIssueAdapter(this, issue.getParent(), issue.getChild());
        if (requireBinding() != null) {
            requireBinding().errorList.setAdapter(adapter);
            // 展开一组时收起其他组
            requireBinding().errorList.setOnGroupExpandListener(groupPosition -> {
                // Reads the count from the adapter attached to the list, then collapses every
                // group except the one just expanded.
                int count = requireBinding().errorList.getExpandableListAdapter().getGroupCount();
                for (int i = 0; i < count; i++) {
                    if (groupPosition != i) {
                        requireBinding().errorList.collapseGroup(i);
                    }
                }
            });
        }
    }
}
