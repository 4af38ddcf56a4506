package app.ui.licenses;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.LibsConfig;

import com.mikepenz.aboutlibraries.R;

import items.BaseItem;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import libraries.LibraryEntry;
import libraries.LicenseEntry;

import styling.StyleHelper;

/**
 * List item showing the name of an open source library.
 */
public final class OpenSourceAdapter extends BaseItem {
  public LibsConfig listener;

  public LibraryEntry library;

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, List payloads) {
    // The cast holds because onCreateViewHolder always returns a TitleHolder.
    final TitleHolder vh = (TitleHolder) holder;
    super.onBindViewHolder(vh, payloads);
    final Context ctx = vh.a.getContext();
    // bind the view
    vh.titleView.setText(library.name);

    if (library.getLicense() != null) {
      LicenseEntry spec = library.getLicense();
      // An empty URL counts the same as a null one. Without a link, listener must be set, or
      // requireNonNull throws NullPointerException.
      boolean hasWebsiteLink =
          spec != null && (spec.url != null && spec.url.length() > 0);
      if (!hasWebsiteLink) {
        Objects.requireNonNull(listener);
      }

      // The click handler is set only for libraries that have a licence. Entries without one get
      // no handler in this bind.
      vh.a.setOnClickListener(new CountdownClickHandler(this, ctx));
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(View v) {
    return new TitleHolder(v);
  }

  @Override
  public int getLayoutId() {
    return R.layout.listitem_minimal_opensource;
  }

  @Override
  public int getIdentifier() {
    return R.id.library_simple_item_id;
  }

  /**
   * Holder whose root view is itself the title, so the item layout's root must be a TextView.
   */
  public static final class TitleHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public TitleHolder(View v) {
      super(v);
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
      // The themed colour is applied once, when the holder is created, not on every bind.
      StyleHelper.withStyledAttributes(ctx, null, 0, 0, new TitleColorLambda(), 7);
    }
  }
}
