/*
 * Cancels an order through a dialog in which the user picks reasons and types a note. cancelOrder
 * first inflates the dialog layout, then fetches the reason labels from the server, and only
 * inside a successful response does it fill a ReasonAdapter and show the dialog. Which reasons are
 * picked is held in the adapter's SparseBooleanArray, keyed by adapter position. The confirm
 * handler reads that array back against the adapter's data and hands the joined ids and the note
 * to IOrderOpPresenter.cancelOrder.
 */
package com.evdevex.kuaicheng.clientlibrary.ui.order;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdevex.kuaicheng.clientlibrary.R;
import com.evdevex.kuaicheng.clientlibrary.databinding.ItemButtonTextBinding;
import com.evdevex.kuaicheng.clientlibrary.service.CommonService;
import com.evdevex.kuaicheng.source.data.moel.entity.BaseBean;
import com.evdevex.kuaicheng.source.data.moel.entity.BaseListBean;
import com.evdevex.kuaicheng.source.data.moel.entity.IdTitleBean;
import com.evdevex.kuaicheng.source.databinding.DialogCancelOrderReasonBinding;
import com.evdevex.kuaicheng.source.net.RetrofitProvider;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;

import java.util.List;

import kotlin.collections.CollectionsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public interface ICancelOrderOperation {

    /**
     * Default method, so any class implementing this interface gets the dialog flow; the presenter
     * receives the final cancel call with orderId.
     */
    default void cancelOrder(Context context, String orderId, IOrderOpPresenter iOrderOpPresenter) {
        // Inflated before the request so the callback and button lambdas can capture it; it has no
        // parent because the dialog's setView attaches the root later.
        DialogCancelOrderReasonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_cancel_order_reason, null, false);
        // The call is asynchronous; the dialog is built only in onResponse, after the labels have
        // arrived.
        RetrofitProvider.create(CommonService.class).getcancellabel("usercancellabel").enqueue(new Callback<BaseBean<BaseListBean<IdTitleBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<BaseListBean<IdTitleBean>>> call, Response<BaseBean<BaseListBean<IdTitleBean>>> response) {
                if (response.isSuccessful()) {
                    BaseBean<BaseListBean<IdTitleBean>> bean = response.body();
                    if (bean.isSuccess()) {
                        BaseListBean<IdTitleBean> data = bean.data;
                        ReasonAdapter adapter = new ReasonAdapter();
                        binding.recyclerView.setAdapter(adapter);
                        // The list must be set after the adapter is attached to the RecyclerView.
                        // Each item starts unchecked because the array has no entries yet.
                        adapter.setData(data.list);
                        // The binding is new on every cancelOrder call, so this decoration is
                        // added once per RecyclerView rather than stacking.
                        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(context, 10, 10));
                        new AlertDialog.Builder(context).setTitle("取消订单原因")
                                .setView(binding.getRoot())
                                .setNegativeButton("取消", (dialog, which) -> {
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        List<IdTitleBean> checkedReasons = CollectionsKt.filterIndexed(adapter.getData(), (position, reason) -> adapter.checkedArray.get(position));
                                        String reasonText = binding.reasonEdit.getEditableText().toString();
                                        iOrderOpPresenter.cancelOrder(orderId, "get", reasonText, TextUtils.join(",", CollectionsKt.map(checkedReasons, reason -> reason.id)));
                                    }
                                })
                                .setPositiveButton("确定", (dialog, which) -> {
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        // filterIndexed pairs each reason with its index.
                                        // SparseBooleanArray.get returns false for positions never
                                        // tapped, so only toggled-on items are kept.
                                        List<IdTitleBean> checkedReasons = CollectionsKt.filterIndexed(adapter.getData(), (position, reason) -> adapter.checkedArray.get(position));
                                        String reasonText = binding.reasonEdit.getEditableText().toString();
                                        // Example: reasons with ids 3, 5 and 8 where positions 0
                                        // and 2 are checked give the id string "3,8". No checks
                                        // give an empty string.
                                        iOrderOpPresenter.cancelOrder(orderId, "get", reasonText, TextUtils.join(",", CollectionsKt.map(checkedReasons, reason -> reason.id)));
                                    }
                                })
                                .setCancelable(false).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<BaseListBean<IdTitleBean>>> call, Throwable t) {

            }
        });
    }

    /**
     * Shows each reason as a toggle button and records its checked state per adapter position.
     */
    class ReasonAdapter extends BaseDataBindingRecyclerAdapter<ItemButtonTextBinding, IdTitleBean> {

        /**
         * Keyed by adapter position, not by reason id, so it only stays valid while the data list
         * keeps its order.
         */
        private SparseBooleanArray checkedArray;

        public ReasonAdapter() {
            checkedArray = new SparseBooleanArray();
        }

        @NonNull
        @Override
        public ViewHolder<ItemButtonTextBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder<ItemButtonTextBinding> holder = super.onCreateViewHolder(parent, viewType);
            // The selector background reacts to setSelected, which onBindViewHolder drives from
            // checkedArray.
            holder.binding.itemButton.setBackgroundResource(R.drawable.selector_reason);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder<ItemButtonTextBinding> holder, IdTitleBean bean) {
            TextView textView = holder.binding.itemButton;
            textView.setText(bean.title);
            int checkedColor = ContextCompat.getColor(holder.itemView.getContext(), R.color.color_f29c18);
            int uncheckedColor = 0xff666666;
            // Text colour and selected state both come from the same array entry, so both always
            // change together.
            textView.setTextColor(checkedArray.get(holder.getAdapterPosition()) ? checkedColor : uncheckedColor);
            textView.setSelected(checkedArray.get(holder.getAdapterPosition()));
            textView.setOnClickListener(v -> {
                // The position is read at click time rather than at bind time, because the holder
                // may have been rebound to another position since.
                int position = holder.getAdapterPosition();
                checkedArray.put(position, !checkedArray.get(position));
                // Rebinding the item refreshes its colour and background from the new value.
                notifyItemChanged(position);
            });
        }

        public SparseBooleanArray getCheckedArray() {
            return checkedArray;
        }
    }
}
