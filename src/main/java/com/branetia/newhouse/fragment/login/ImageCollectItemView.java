/*
 * A LinearLayout that shows one authentication photo slot (avatar, ID card or visit card) with a
 * hint line. The constructor inflates the layout, reads an optional placeholder attribute and
 * listens for taps on the action view. setAuthType must run before any call that reaches
 * updateHintState, because that method dereferences authImgType. setImagePath and displayImageUrl
 * load the picture through Universal Image Loader and switch the hint to its shown state. A tap
 * reports the slot's type to clickListener.
 */
package com.branetia.newhouse.fragment.login;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.elvitor.framework.util.CheckDoubleClick;

import unnamed.AuthImgTypeCallback;
import unnamed.ImageCollectLoadingListener;

public class ImageCollectItemView
  extends LinearLayout
  implements View.OnClickListener
{
  private Context context;
  /**
   * Default placeholder, kept when no attribute set is given or the attribute is absent.
   */
  private int placeholderResId = 2130837688;
  private RelativeLayout container;
  private View actionView;
  private TextView hintText;
  private ImageView imageView;
  private ImageView placeholderImageView;
  private ImageCollectItemView.AuthImgType authImgType;
  /**
   * Package-visible so the hosting fragment can assign it directly; while it is null, taps are
   * ignored.
   */
  AuthImgTypeCallback clickListener = null;
  private ImageLoadingListener loadingListener = new ImageCollectLoadingListener(this);
  /**
   * Images are cached on disk but not in memory, respect EXIF orientation, scale exactly to the
   * view and get rounded corners of radius 15.
   */
  private DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(2130837714).showImageOnFail(2130837715).showImageOnLoading(2130837717).cacheInMemory(false).cacheOnDisk(true).considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY).displayer(new RoundedBitmapDisplayer(15)).build();
  
  // Lets the image loading listener toggle the hint state.
  public static void callUpdateHintState(ImageCollectItemView paramView, boolean paramBoolean)
  {
    paramView.updateHintState(paramBoolean);
  }
  
  public ImageCollectItemView(Context paramContext)
  {
    this(paramContext, null);
  }
  
  public ImageCollectItemView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    if (paramAttributeSet != null)
    {
      TypedArray localTypedArray = paramContext.obtainStyledAttributes(paramAttributeSet, R.styleable.ImageCollectItemView);
      // Index 0 is the first attribute of the ImageCollectItemView styleable; recycle must follow
      // once the value is read.
      this.placeholderResId = localTypedArray.getResourceId(0, this.placeholderResId);
      localTypedArray.recycle();
    }
    this.context = paramContext;
    inflate(paramContext, 2130903079, this);
    this.container = ((RelativeLayout)findViewById(2131558517));
    this.actionView = findViewById(2131558523);
    this.imageView = ((ImageView)findViewById(2131558518));
    this.placeholderImageView = ((ImageView)findViewById(2131558520));
    this.placeholderImageView.setImageResource(this.placeholderResId);
    this.hintText = ((TextView)findViewById(2131558522));
    this.actionView.setOnClickListener(this);
  }
  
  public final void setAuthType(ImageCollectItemView.AuthImgType paramAuthImgType)
  {
    this.authImgType = paramAuthImgType;
    updateHintState(false);
  }
  
  public final void displayImageUrl(String paramString)
  {
    ImageLoader.getInstance().displayImage(paramString, this.imageView, this.displayOptions, this.loadingListener);
    // The hint switches to its shown state immediately, before the asynchronous load ends;
    // loadingListener can change it again through callUpdateHintState.
    updateHintState(true);
  }
  
  public final void setImagePath(String paramString)
  {
    if (TextUtils.isEmpty(paramString)) {
      updateHintState(false);
    } else {
      displayImageUrl("file://" + paramString);
    }
  }
  
  private void updateHintState(boolean paramBoolean)
  {
    // 0 is VISIBLE and 8 is GONE, so the image container shows only in the loaded state.
    this.container.setVisibility(paramBoolean ? 0 : 8);
    // Each of the three types picks one of two strings by state, so every enum value is covered.
    if (this.authImgType.equals(ImageCollectItemView.AuthImgType.Avatar)) {
      this.hintText.setText(paramBoolean ? 2131099797 : 2131099818);
    } else if (this.authImgType.equals(ImageCollectItemView.AuthImgType.IDCard)) {
      this.hintText.setText(paramBoolean ? 2131099798 : 2131099819);
    } else if (this.authImgType.equals(ImageCollectItemView.AuthImgType.VisitCard)) {
      this.hintText.setText(paramBoolean ? 2131099799 : 2131099820);
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    // Rapid repeat taps are dropped before the listener is reached.
    if (CheckDoubleClick.isFastDoubleClick()) {
      return;
    }
    if (paramView.getId() == 2131558523) {
      if (this.clickListener != null) {
        this.clickListener.onImageTypeSelected(this.authImgType);
      }
    }
  }
  
  public enum AuthImgType
  {
    Avatar,
    IDCard,
    VisitCard
  }
}
