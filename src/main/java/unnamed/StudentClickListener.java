/*
 * Shows a short toast with the name and email of the student bound to the holder; holder.student
 * is read at click time, so it must already be bound.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

final class StudentClickListener implements View.OnClickListener {

    final StudentViewHolder holder;
    final StudentAdapter adapter;

    StudentClickListener(StudentViewHolder holder,StudentAdapter adapter) {
        this.holder=holder;
        this.adapter=adapter;
    }

    @Override
    public final void onClick(View v) {
        Toast.makeText(v.getContext(), "Data : \n" + holder.student.getName() + " \n" + holder.student.getEmailId(), Toast.LENGTH_SHORT).show();
    }
}
