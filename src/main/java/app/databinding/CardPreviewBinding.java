/*
 * Holds typed references to the views of the card preview layout: a content ConstraintLayout, a
 * header text, a body text and four images. Its static factories either attach the binding to an
 * existing view tree or inflate a new one. The plain bind and inflate pass the library's default
 * component to the deprecated variants. Those variants hand LayoutIds.card_preview to
 * ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class CardPreviewBinding extends ViewDataBinding {
   public final ConstraintLayout contentLayout;
   public final TextView bodyText;
   public final ImageView firstImage;
   public final ImageView secondImage;
   public final ImageView thirdImage;
   public final ImageView fourthImage;
   public final TextView headerText;

   protected CardPreviewBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout contentLayout, TextView bodyText, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, TextView headerText) {
      super(bindingComponent, root, localFieldCount);
      this.contentLayout = contentLayout;
      this.bodyText = bodyText;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.thirdImage = thirdImage;
      this.fourthImage = fourthImage;
      this.headerText = headerText;
   }

   @Deprecated
   public static CardPreviewBinding bindDeprecated(View view, Object component) {
      // The cast succeeds only when the binding the library builds for this layout id is a
      // CardPreviewBinding subclass.
      return (CardPreviewBinding)ViewDataBinding.bind(component, view, LayoutIds.card_preview);
   }

   @Deprecated
   public static CardPreviewBinding inflateDeprecated(LayoutInflater inflater, Object component) {
      // A null parent with attachToParent false means the caller must add the returned root to a
      // view hierarchy itself.
      return (CardPreviewBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.card_preview, (ViewGroup)null, false, component);
   }

   public static CardPreviewBinding bind(View view) {
      return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
   }

   public static CardPreviewBinding inflate(LayoutInflater inflater) {
      return inflateDeprecated(inflater, DataBindingUtil.getDefaultComponent());
   }
}
