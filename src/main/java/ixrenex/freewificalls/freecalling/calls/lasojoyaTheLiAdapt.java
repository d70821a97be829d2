/*
 * Shows a list of strings in a RecyclerView, one row per string, each row inflated from
 * joyaite_lis with the string as its text and two fixed images. The adapter keeps the caller's
 * list by reference, so changes the caller makes to it appear once the caller notifies the
 * adapter. Tapping a row's caltocal image asks the hosting context, cast to lasojoyaTheHomeNav, to
 * move to the navigation_notifications destination.
 */
package ixrenex.freewificalls.freecalling.calls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class lasojoyaTheLiAdapt extends RecyclerView.Adapter<lasojoyaTheLiAdapt.ViewHolder> {


    Context context;

    /**
     * The constructor replaces this empty list with its argument, which is kept as given, not
     * copied.
     */
    private List<String> thelistdat =new ArrayList<>();

    public lasojoyaTheLiAdapt(  List<String> thelistdat, Context context) {
        this.thelistdat = thelistdat;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.joyaite_lis, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // The position must be within the list's current size; a recycled holder gets its text,
        // images and click listener set again here.
        String listdata=thelistdat.get(position);

        viewHolder.joyatextView.setText(listdata);
        viewHolder.joyaimageView.setImageResource(R.drawable.lasojoyamybo);
        viewHolder.joyacaltocal.setImageResource(R.drawable.lasojoyalocaphon);


        // The context must be a lasojoyaTheHomeNav, or the cast throws ClassCastException on tap.
        viewHolder.joyacaltocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((lasojoyaTheHomeNav)context).joyatofrag(R.id.navigation_notifications);
            }



        });





    }
    @Override
    public int getItemCount() {
        return thelistdat.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView joyaimageView;
        public  ImageView joyacaltocal;
        public TextView joyatextView;
        public LinearLayout linearLayout;
        public ViewHolder(View itemView) {
            super(itemView);


            joyaimageView = itemView.findViewById(R.id.imageView);
            joyacaltocal = itemView.findViewById(R.id.caltocal);
            joyatextView = itemView.findViewById(R.id.textView);
            linearLayout = itemView.findViewById(R.id.linlayou);
        }
    }
}
