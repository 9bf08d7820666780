/*
 * Shows each AlbumModel with the shared folder icon, and its name and time in one title view.
 */
package photo.album.lib.adapter;

import caicai.izyy.gmoc.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import electronic.photo.album.model.AlbumModel;

/** The private albums: folder name over the time it was made. */
public class AlbumAdapter extends BaseQuickAdapter<AlbumModel, BaseViewHolder> {
    public AlbumAdapter() {
        super(R.layout.item_icon_title);
    }

    @Override
    protected void convert(BaseViewHolder holder, AlbumModel item) {
        // The newline puts the time under the name in the same TextView; a null time prints as
        // "null".
        holder.setImageResource(R.id.iv_icon, R.mipmap.album_folder).setText(R.id.tv_title, item.getFolderName() + "\n" + item.getTime());
    }
}
