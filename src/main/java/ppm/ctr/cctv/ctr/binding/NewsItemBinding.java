/*
 * Connects one news list row to a news item and a click handler. Callers get an instance from
 * inflate or bind, then call setNewsData and setHandler, or setVariable with ids 2 and 7. Each
 * setter records a bit in mDirtyFlags and asks for a rebind. executeBindings later copies and
 * clears those bits under the object lock and uses them to choose which views to refresh: the
 * time, title and image follow only an item change or a full invalidation, while the action text
 * follows any change. The item and handler fields are the state that the setters and that pass
 * share.
 */
package ppm.ctr.cctv.ctr.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.image.ImageBindingAdapter;
import ppm.ctr.cctv.ctr.binding.adapter.BindingAdapters;
import ppm.ctr.cctv.ctr.network.entity.NewsEntity;
import ppm.ctr.cctv.ctr.ui.news.NewsView;

public class NewsItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final AppCompatTextView actionText;
  @NonNull
  private final LinearLayout mRoot;
  @NonNull
  private final TextView timeText;
  @NonNull
  private final TextView titleText;
  @NonNull
  private final AppCompatImageView imageView;
  @Nullable
  private NewsEntity.DataBean newsData;
  @Nullable
  private NewsView handler;
  /**
   * Bits: 0x1 means the item changed, 0x2 the handler changed and 0x4 a full refresh. The field
   * starts with every bit set, and the constructor's invalidateAll replaces that with 0x4.
   */
  private long mDirtyFlags = -1L;

  public NewsItemBinding(@NonNull DataBindingComponent account,
                          @NonNull View root) {
    super(account, root, 0);
    // Five slots, 0 through 4, hold the root and the four bound views. Each cast below expects the
    // layout's view in that slot to have that type, or a ClassCastException is thrown.
    final Object[] bindings = mapBindings(account, root, 5, sIncludes, sViewsWithIds);
    this.mRoot = ((LinearLayout) bindings[0]);
    this.mRoot.setTag(null);
    this.timeText = ((TextView) bindings[1]);
    this.timeText.setTag(null);
    this.titleText = ((TextView) bindings[2]);
    this.titleText.setTag(null);
    this.imageView = ((AppCompatImageView) bindings[3]);
    this.imageView.setTag(null);
    this.actionText = ((AppCompatTextView) bindings[4]);
    this.actionText.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass writes every view, using a null item and handler
    // if none were set.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent account) {
    return bind(inflater.inflate(R.layout.item_news, null, false), account);
  }
  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent account) {
    return (NewsItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_news, root, attachToRoot, account);
  }
  @NonNull
  public static NewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static NewsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent account) {
    // Only a view inflated from item_news carries this tag. Any other view, including one whose
    // tag is null, makes bind throw.
    if (!"layout/item_news_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new NewsItemBinding(account, view);
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigns rather than ORs, so any bits set by the setters are replaced by the full-refresh
        // bit, which passes every mask those bits would have passed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  /**
   * Null is allowed; the next pass then writes null time and title and hands null to both
   * adapters.
   */
  public void setNewsData(@Nullable NewsEntity.DataBean newsData) {
    this.newsData = newsData;
    synchronized (this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setHandler(@Nullable NewsView handler) {
    this.handler = handler;
    synchronized (this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any other id returns false and leaves both variables unchanged.
      if (2 == variableId) {
          setNewsData((NewsEntity.DataBean) variable);
      }
      else if (7 == variableId) {
          setHandler((NewsView) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (zero is passed to super), so no field change triggers a
    // rebind here.
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and gets its own later pass, so its change is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    String newsDataCzsj = null;
    String newsDataMTitle = null;
    NewsEntity.DataBean newsData = this.newsData;
    // holds the news item, or null when there is none
    Object actionValue = newsData;
    NewsView handler = this.handler;
    String formattedTitle;
    boolean newsDataIsNull;

    // Example: after only setHandler the bits are 0x2. This block runs, but the 0x5 test below
    // fails, so the time and title stay as they were and only the action text is rebound with the
    // current item and the new handler.
    if ((dirtyFlags & 0x7L) != 0) {
        if ((dirtyFlags & 0x5L) != 0) {
            if (actionValue != null) {
                newsDataCzsj = newsData.getCzsj();
                newsDataMTitle = newsData.getMTitle();
            }
            // With no news item the title is passed through as null.
            formattedTitle = newsDataMTitle;
        }
        else {
            newsDataCzsj = null;
            formattedTitle = null;
        }
        // Computed only when some bit is set. The outer else leaves it false, and no view is
        // written in that case.
        newsDataIsNull = actionValue == null;
        if ((dirtyFlags & 0x5L) != 0) {
            if (newsDataIsNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (newsDataIsNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
    }
    else {
        formattedTitle = null;
        newsDataCzsj = null;
        newsDataIsNull = false;
    }
    // When there is no item, null is passed where a DataBean is expected.
    Object imageValue = (dirtyFlags & 0x5L) != 0
            ? (newsDataIsNull ? null : actionValue)
            : null;
    if ((dirtyFlags & 0x7L) != 0) {
        if (newsDataIsNull) {
            actionValue = null;
        }
    }
    else {
        actionValue = null;
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.timeText, newsDataCzsj);
        TextViewBindingAdapter.setText(this.titleText, formattedTitle);
        ImageBindingAdapter.loadNewsImage(this.imageView, (NewsEntity.DataBean) imageValue, (Drawable) null);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // The same cast applies here: with no item actionValue holds null.
        BindingAdapters.bindNewsContent(this.actionText, (NewsEntity.DataBean) actionValue, handler);
    }
  }
  @Nullable
  public NewsEntity.DataBean getNewsData() {
    return newsData;
  }
  @Nullable
  public NewsView getHandler() {
    return handler;
  }
}
