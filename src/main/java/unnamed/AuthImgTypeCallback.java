package unnamed;

import com.branetia.newhouse.fragment.login.ImageCollectItemView.AuthImgType;

/**
 * 图片选择回调
 */
public interface AuthImgTypeCallback {
	/**
	 * 当图片类型被选择时回调
	 *
	 * @param type
	 *            图片条目类型
	 */
	void onImageTypeSelected(AuthImgType type);
}
