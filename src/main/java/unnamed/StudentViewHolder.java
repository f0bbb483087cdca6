/*
 * Looks up the name and email views once per card and attaches a click listener that reads this
 * holder's student field, which StudentAdapter sets on each bind.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.branetia.newhouse.test.Student;

public final class StudentViewHolder extends RecyclerView.ViewHolder {

    final StudentAdapter adapter;
    public TextView nameView;
    public TextView emailView;
    public Student student;

    public StudentViewHolder(StudentAdapter adapter,View itemView) {
        super(itemView);
        this.adapter=adapter;
        nameView = (TextView) itemView.findViewById(R.id.student_name);
        emailView = (TextView) itemView.findViewById(R.id.student_email);
        itemView.setOnClickListener(new StudentClickListener(this,adapter));
    }
}
