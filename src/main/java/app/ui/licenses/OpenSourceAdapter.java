/*
 * Represents one row of an open source library list for FastAdapter. getLayoutRes and
 * getViewHolder create a TitleHolder whose root view is itself the title TextView, and bindView
 * writes the library name into it. TitleHolder colours that text from the theme once per holder.
 * bindView runs on every bind and attaches a CountdownClickHandler only to libraries that have a
 * licence.
 */
package app.ui.licenses;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.LibsConfig;

import com.mikepenz.aboutlibraries.R;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.mikepenz.aboutlibraries.entity.Library;
import com.mikepenz.aboutlibraries.entity.License;

import com.mikepenz.aboutlibraries.util.UIUtilsKt;

/**
 * List item showing the name of an open source library.
 */
public final class OpenSourceAdapter extends AbstractItem {
  public LibsConfig listener;

  /**
   * Must be set before binding, since bindView reads its name and licence without a null check.
   */
  public Library library;

  @Override
  public void bindView(final RecyclerView.ViewHolder holder, List payloads) {
    // The cast holds because getViewHolder always creates a TitleHolder.
    final TitleHolder vh = (TitleHolder) holder;
    super.bindView(vh, payloads);
    final Context ctx = vh.itemView.getContext();
    // bind the view
    vh.titleView.setText(library.getLibraryName());
    // A recycled row drops the click handler of the library it showed before.
    vh.itemView.setOnClickListener(null);

    if (library.getLicense() != null) {
      License spec = library.getLicense();
      boolean hasWebsiteLink =
          spec != null && (spec.getLicenseWebsite() != null && spec.getLicenseWebsite().length() > 0);
      if (!hasWebsiteLink) {
        Objects.requireNonNull(listener);
      }

      // The click handler is set only for libraries that have a licence. Entries without one keep
      // none.
      vh.itemView.setOnClickListener(new CountdownClickHandler(this, ctx));
    }
  }

  @Override
  public RecyclerView.ViewHolder getViewHolder(View v) {
    return new TitleHolder(v);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.listitem_minimal_opensource;
  }

  @Override
  public int getType() {
    // This id distinguishes this item type from others in the same adapter.
    return R.id.library_simple_item_id;
  }

  public static final class TitleHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public TitleHolder(View v) {
      super(v);
      // The root of the row layout must be a TextView, otherwise this cast throws.
      titleView = (TextView) v;
      Context ctx = v.getContext();
      Intrinsics.checkNotNullExpressionValue(ctx, "ctx");
      // applies the themed title colour to the title view
      final class TitleColorLambda extends Lambda implements Function1 {
        TitleColorLambda() {
          super(1);
        }

        @Override
        public Object invoke(Object obj) {
          TypedArray a = (TypedArray) obj;
          Intrinsics.checkNotNullParameter(a, "it");
          TitleHolder.this.titleView.setTextColor(a.getColorStateList(R.styleable.AboutLibraries_aboutLibrariesOpenSourceTitle));
          return Unit.INSTANCE;
        }
      }
      // The lambda receives the resolved TypedArray and sets the title colour from it; this
      // happens once when the holder is created, not on each bind.
      UIUtilsKt.resolveStyledValue(ctx, R.styleable.AboutLibraries, R.attr.aboutLibrariesStyle, R.style.AboutLibrariesStyle, new TitleColorLambda());
    }
  }
}
