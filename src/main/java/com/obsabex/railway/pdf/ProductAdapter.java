/*
 * Adapts a list of Product entries to a RecyclerView. onCreateViewHolder inflates a row and caches
 * its icon and title views in a ViewHolder. onBindViewHolder fills those views from the Product at
 * the position and attaches a click listener that opens the product's link with an ACTION_VIEW
 * intent. The list is kept by reference, so a caller that changes it must also notify the adapter.
 */
package com.obsabex.railway.pdf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obsabex.railway.R;

import java.util.List;

/**
 * Shows each practice set with its icon and label; a tap opens the set's PDF link.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
    public final Context context;
    public final List<Product> products;

    public ProductAdapter(Context context, List<Product> products) {
        this.context = context;
        this.products = products;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Declared final so the anonymous listener can capture it; each bind replaces the row's
        // listener, so a recycled row opens the link of the product it now shows.
        final Product product = products.get(position);
        holder.icon.setImageResource(product.image);
        holder.title.setText(product.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The links carry spaces around them.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(product.link.trim())));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size at each call.
        return products.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        /**
         * The two views are looked up once per inflated row, not on every bind.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.product_icon);
            title = itemView.findViewById(R.id.product_title);
        }
    }
}
