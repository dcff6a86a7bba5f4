/*
 * Shows detail entries as tiles, each with an image, a title, a tap action and a long-press
 * action. The image comes from the entry's local file path when it has one, and otherwise from its
 * res value through ImageUtil.loadImage. Taps reach the click callback for every entry, while long
 * presses reach their callback only for entries whose id is not -1. The list is extended with
 * addItems or emptied with clear, and each change redraws all tiles.
 */
package app.account.adapter;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.evvetec.bratenix.bean.FoodDetails;

import app.keep.account.util.ImageUtil;
import app.bratenix.binding.ItemMainDataTabDetailBinding;

import app.lib.base.recycler.BaseRecyclerAdapter;
import app.lib.base.recycler.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds two independent callbacks, one for taps and one for long presses, both fixed at
 * construction.
 */
public final class FoodDetailsAdapter
        extends BaseRecyclerAdapter<FoodDetailsAdapter.FoodDetailsViewHolder, FoodDetails> {

    /**
     * Public, mutable, and shown in list order. Edits made directly to it skip the notify calls
     * that addItems and clear make.
     */
    public List<FoodDetails> items;
    public final Function1<FoodDetails, Unit> itemClickAction;
    public final Function1<FoodDetails, Unit> itemLongClickAction;

    public FoodDetailsAdapter(Function1<? super FoodDetails, Unit> onItemClick,
                              Function1<? super FoodDetails, Unit> onItemLongClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(onItemLongClick, "onItemLongClick");
        // The unchecked casts hold because both callbacks only ever receive entries from this
        // list.
        this.itemClickAction = (Function1<FoodDetails, Unit>)onItemClick;
        this.itemLongClickAction = (Function1<FoodDetails, Unit>)onItemLongClick;
        this.items = new ArrayList<>();
    }

    public final void addItems(List<FoodDetails> mListData) {
        Intrinsics.checkNotNullParameter(mListData, "mListData");
        // Appends and keeps duplicates.
        items.addAll(mListData);
        notifyDataSetChanged();
    }

    public final Function1<FoodDetails, Unit> getItemClickAction() {
        return itemClickAction;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final Function1<FoodDetails, Unit> getItemLongClickAction() {
        return itemLongClickAction;
    }

    @Override
    public void onBindViewHolder(FoodDetailsViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Skips binding when the list is empty, which leaves the holder's views unchanged.
        if (items.size() > 0) {
            holder.bind(items.get(position), position);
        }
    }

    @Override
    public FoodDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemMainDataTabDetailBinding binding = ItemMainDataTabDetailBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new FoodDetailsViewHolder(binding);
    }

    public final void clear() {
        // Empties the list so that a following addItems replaces the content instead of extending
        // it.
        items.clear();
        notifyDataSetChanged();
    }

    public final class FoodDetailsViewHolder extends BaseViewHolder {

        public final ItemMainDataTabDetailBinding binding;

        public FoodDetailsViewHolder(ItemMainDataTabDetailBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            binding = viewBinding;
        }

        public final void bind(FoodDetails foodDetails, int position) {
            Intrinsics.checkNotNullParameter(foodDetails, "foodDetails");
            ItemMainDataTabDetailBinding itemBinding = binding;
            final FoodDetailsAdapter adapter = FoodDetailsAdapter.this;

            String localImg = foodDetails.getLocal_img();
            // A null path and an empty path both fall back to res, so only a non-empty path is
            // read from storage.
            if (localImg == null || localImg.length() == 0) {
                AppCompatImageView itemImage = itemBinding.itemImage;
                Intrinsics.checkNotNullExpressionValue(itemImage, "itemImage");
                ImageUtil.loadImage(
                        itemImage,
                        getBinding().getRoot(),
                        foodDetails.getRes()
                );
            } else {
                // Reads the file every time the tile is bound. BitmapFactory.decodeFile returns
                // null when the path cannot be decoded.
                itemBinding.itemImage.setImageBitmap(BitmapFactory.decodeFile(localImg));
            }

            itemBinding.itemName.setText(foodDetails.getTitle());

            // The listener is replaced on each bind, so a recycled tile reports only its current
            // entry.
            itemBinding.container.setOnClickListener(view -> {
                adapter.getItemClickAction().invoke(foodDetails);
            });

            // 长按事件
            itemBinding.container.setOnLongClickListener(view -> {
                // Entries with id -1 are kept out of the long-press callback. Every other id,
                // including 0, reaches it.
                if (foodDetails.getId() != -1)
                    adapter.getItemLongClickAction().invoke(foodDetails);
                // The long press is consumed, so lifting the finger afterwards fires no tap.
                return true;
            });
        }

        /**
         * Gives bind access to the root view, which ImageUtil.loadImage receives alongside the
         * image view.
         */
        public final ItemMainDataTabDetailBinding getBinding() {
            return this.binding;
        }
    }
}
