/*
 * RecyclerView adapter for the sign-in calendar. It always reports 42 cells, inflates every cell
 * from one data-binding layout, and binds the cell at a position to the SignCalendarItem at the
 * same index. A tap on a cell's dot goes to the single OnDayClickListener, filtered by the dot's
 * tag and a short debounce. setItems swaps the list and rebinds every cell.
 */
package ppm.ctr.cctv.ctr.ui.signin;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ObservableList;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.LayoutCalendarTypeNormalBinding;

public class SignInCalendarAdapter extends RecyclerView.Adapter {
    @io.reactivex.annotations.Nullable
    LayoutCalendarTypeNormalBinding binding;
    Context context;
    ObservableList<SignCalendarItem> items;
    @io.reactivex.annotations.Nullable
    OnDayClickListener clickListener;
    /**
     * Shared by all cells, so the debounce applies across the whole grid and not per day.
     */
    long lastClickTime = 0;

    public SignInCalendarAdapter(ObservableList<SignCalendarItem> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public CalendarViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; the cell is inflated without attaching to parent so that
        // RecyclerView can add it itself.
        ViewDataBinding binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE), R.layout.layout_calendar_type_normal, parent, false);
        return new CalendarViewHolder(binding);
    }

    public void setItems(ObservableList<SignCalendarItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder(((CalendarViewHolder) holder), position);
    }

    public void bindViewHolder(CalendarViewHolder holder, int position) {
        binding = (LayoutCalendarTypeNormalBinding) holder.binding;
        binding.setItem(items.get(position));
        binding.imgDot.setOnClickListener(view -> {
            String tag = String.valueOf(view.getTag());
            // 防止重复点击
            if (view.getTag() != null && tag.equals("3") && SystemClock.elapsedRealtime() - lastClickTime >
                    20) {
                clickListener.onDayClick();
                lastClickTime = SystemClock.elapsedRealtime();
            }
        });
        // Applies the new item at once so a recycled cell does not show the previous day's values.
        binding.executePendingBindings();
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        clickListener = listener;
    }

    // 6周 x 7天
    @Override
    public int getItemCount() {
        // The count is fixed, so the list must hold at least 42 items or items.get fails during
        // binding.
        return 42;
    }

    class CalendarViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public CalendarViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    interface OnDayClickListener {
        void onDayClick();
    }
}
