/*
 * Feeds a RecyclerView from a list of Compte, one inflated item_compte row per entry showing the
 * name and the number. Each row's holder forwards delete-button clicks and long presses to the two
 * listeners given at construction, passing the row's current adapter position. The adapter reads
 * the caller's list directly, so the caller changes that list and then notifies the adapter.
 */
package app.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyravex.saba.dzcleccp.R;

import java.util.List;

/**
 * Rows of the saved accounts: name and number, a delete button; long presses on the label, the
 * name or the number go to the long-click listener.
 */
public final class CompteAdapter extends RecyclerView.Adapter<CompteAdapter.CompteViewHolder> {

	public interface OnDeleteClickListener {
		void onDeleteClick(View view, int position);
	}

	public interface OnItemLongClickListener {
		void onItemLongClick(View view, int position);
	}

	public final Context context;
	public final List<Compte> comptes;
	public final OnDeleteClickListener deleteClickListener;
	public final OnItemLongClickListener longClickListener;

	public CompteAdapter(Context context, List<Compte> comptes, OnDeleteClickListener deleteClickListener,
	                     OnItemLongClickListener longClickListener) {
		this.context = context;
		this.comptes = comptes;
		this.deleteClickListener = deleteClickListener;
		this.longClickListener = longClickListener;
	}

	@Override
	public final int getItemCount() {
		return this.comptes.size();
	}

	@Override
	public final CompteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because the RecyclerView adds the row view itself; the parent is
		// passed so the row's layout params are resolved against it.
		return new CompteViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_compte, parent, false));
	}

	@Override
	public final void onBindViewHolder(CompteViewHolder holder, int position) {
		Compte compte = this.comptes.get(position);
		holder.tvName.setText(compte.name);
		holder.tvRip.setText(compte.rip);
	}

	public final class CompteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

		public final TextView tvName;
		public final TextView tvRip;

		public CompteViewHolder(View itemView) {
			super(itemView);
			this.tvName = itemView.findViewById(R.id.tv_name);
			this.tvRip = itemView.findViewById(R.id.tv_rip);
			// Only the delete button takes a plain click; the row view itself gets no listener
			// here.
			itemView.findViewById(R.id.ib_delete).setOnClickListener(this);
			itemView.findViewById(R.id.iv_label).setOnLongClickListener(this);
			this.tvName.setOnLongClickListener(this);
			this.tvRip.setOnLongClickListener(this);
		}

		@Override
		public final void onClick(View v) {
			// getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
			// removed or laid out, and the value is passed on as it is.
			CompteAdapter.this.deleteClickListener.onDeleteClick(v, getAdapterPosition());
		}

		@Override
		public final boolean onLongClick(View v) {
			CompteAdapter.this.longClickListener.onItemLongClick(v, getAdapterPosition());
			// Returning true consumes the long press, so no click follows it.
			return true;
		}
	}
}
