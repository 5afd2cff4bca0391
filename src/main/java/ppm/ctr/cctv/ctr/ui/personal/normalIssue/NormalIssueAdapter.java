/*
 * Adapts issue data to an ExpandableListView: parents gives one group per entry, and children
 * holds one inner list per group at the same index, each item shown as one child row. Rows reuse
 * recycled views through holders stored in the view tag, and group rows switch icon and background
 * with their expanded state.
 */
package ppm.ctr.cctv.ctr.ui.personal.normalIssue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.network.entity.NormalIssueEntity;

public class NormalIssueAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<NormalIssueEntity.ParentBean> parents;
    /**
     * Must have an entry for every index of parents, or getChildrenCount and getChild throw
     * IndexOutOfBoundsException for that group.
     */
    private List<List<NormalIssueEntity.ChildBean>> children;

    public NormalIssueAdapter(Context context, List<NormalIssueEntity.ParentBean> parents, List<List<NormalIssueEntity.ChildBean>> children) {
        this.context = context;
        this.parents = parents;
        this.children = children;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, matching hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder viewHolder;
        // A null convertView means no recycled row: inflate one, look up its TextView once and
        // keep it in a holder on the tag; recycled rows read the holder back.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_normal_issue_child, parent, false);
            viewHolder = new ChildHolder();
            viewHolder.answerText = (TextView) convertView.findViewById(R.id.tv_answer);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildHolder) convertView.getTag();
        }
        // Child text comes from getWtnr of the entry at [groupPosition][childPosition].
        viewHolder.answerText.setText(children.get(groupPosition).get(childPosition).getWtnr());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parents.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return parents.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_normal_issue_parent, parent, false);
            viewHolder = new GroupHolder();
            viewHolder.titleText = (TextView) convertView.findViewById(R.id.tv_issue);
            viewHolder.iconView = (ImageView) convertView.findViewById(R.id.iv_issue);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupHolder) convertView.getTag();
        }
        // Expanded groups get the close icon and the eee background, collapsed ones the open icon
        // and white; both branches set both, so a recycled row never keeps the previous state.
        if (isExpanded) {
            viewHolder.iconView.setBackgroundResource(R.drawable.icoqaclose);
            convertView.setBackgroundResource(R.color.eee);
        } else {
            viewHolder.iconView.setBackgroundResource(R.drawable.icoqaopen);
            convertView.setBackgroundResource(R.color.white);
        }
        // Group title comes from getWtmc of the parent at the same position.
        viewHolder.titleText.setText(parents.get(groupPosition).getWtmc());
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected.
        return true;
    }

    private static class ChildHolder {
        private TextView answerText;
    }

    private static class GroupHolder {
        private TextView titleText;
        private ImageView iconView;
    }
}
