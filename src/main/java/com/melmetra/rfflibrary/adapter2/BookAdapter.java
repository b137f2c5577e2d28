/*
 * Shows a list of BookCopyInfo entries in a RecyclerView, one bookCopyItem layout per entry.
 * onCreateViewHolder inflates a row and BookViewHolder finds its views once. onBindViewHolder then
 * fills those views from the entry at that position, and for a CLAIM status it reveals a claim
 * section with extra fields. Both row buttons send the row's position to the ItemClickListener
 * taken from the constructor's Context.
 */
package com.melmetra.rfflibrary.adapter2;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.rfflibrary.Colors;
import com.melmetra.rfflibrary.LayoutIds;
import com.melmetra.rfflibrary.ViewIds;
import com.melmetra.rfflibrary.model2.BookCopyInfo;

import java.util.List;

public class BookAdapter extends RecyclerView.Adapter<BookAdapter.BookViewHolder>{

    private List<BookCopyInfo> items;
    private Context context;
    private String packageName;
    ItemClickListener listener;

    public BookAdapter(Context context, List<BookCopyInfo> items){

        this.context = context;
        this.items =items;
        // The Context must implement ItemClickListener, or this cast throws ClassCastException
        // when the adapter is built.
        this.listener = (ItemClickListener)context;
        this.packageName = this.context.getPackageName();
    }

    @Override
    public int getItemCount() {
        return (items != null && items.size() > 0) ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(BookViewHolder holder, final int position) {
        // String.valueOf turns a null status into the text "null", so the CLAIM check below never
        // works on null.
        String status = String.valueOf(items.get(position).getStatus());
        System.out.println(" status " + status);
        // Any exception while filling the row is logged and skipped, so the click listeners below
        // are still attached.
        try {
            holder.title.setText(items.get(position).getAccessionNo());
            holder.subTitle.setText(items.get(position).getSeriesCode());
            holder.author.setText(items.get(position).getRackName());
            holder.isbn.setText(items.get(position).getBookType());
            holder.status.setText(status);
            if(status.equalsIgnoreCase("CLAIM")){
                holder.status.setTextColor(context.getResources().getColor(Colors.claimStatus));
                holder.rlClaim.setVisibility(View.VISIBLE);
                holder.claimDate.setText(items.get(position).getBtNo());
                String tdueDate = String.valueOf(items.get(position).getDueDate());
                // Shows only the text before the first space, so "A B" shows "A". With no space,
                // indexOf gives -1 and substring throws. The catch below logs it, and the claimant
                // name on the next line is not set.
                holder.claimTime.setText(tdueDate.substring(0, tdueDate.indexOf(" ")));
                holder.claimDetail.setText(items.get(position).getFirstName() +" " + items.get(position).getLastName());
            }else{
                // A recycled holder may still show a claim section from an earlier row, so it is
                // hidden again here.
                holder.rlClaim.setVisibility(View.GONE);
                holder.status.setTextColor(context.getResources().getColor(Colors.defaultStatus));
            }
        }catch (Exception ex){
            Log.d(packageName  + "BooksDetailAdapter exn ", ex.getMessage());
        }
        // Listeners are replaced on every bind, and each one captures the position this row had
        // when it was bound.
        holder.llButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
        // The second button reports the same position, so the listener cannot tell which button
        // was tapped.
        holder.llButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public BookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; parent is passed
        // only for its layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.bookCopyItem, parent, false);
        BookViewHolder itemHolder = new BookViewHolder(v);
        return itemHolder;
    }

    class BookViewHolder extends RecyclerView.ViewHolder {

        TextView isbn,  title, subTitle,author, claimDate, claimDetail, claimTime;
        TextView status;
        TextView llButton1, llButton2;
        RelativeLayout rlClaim;
        public BookViewHolder(View view) {
            super(view);

            title =  (TextView) view.findViewById(ViewIds.bookTitle);
            subTitle = (TextView) view.findViewById(ViewIds.bookSubTitle);
            author = (TextView) view.findViewById(ViewIds.bookAuthor);
            isbn = (TextView) view.findViewById(ViewIds.bookIsbn);
            status = (TextView) view.findViewById(ViewIds.bookStatus);
            rlClaim = (RelativeLayout) view.findViewById(ViewIds.claimLayout);
            claimDate = (TextView) view.findViewById(ViewIds.claimDate);
            claimTime = (TextView) view.findViewById(ViewIds.dueDate);
            claimDetail = (TextView) view.findViewById(ViewIds.claimDetail);
            llButton1 = (TextView) view.findViewById(ViewIds.firstButton);
            llButton2 = (TextView) view.findViewById(ViewIds.secondButton);
        }
    }
}
