/*
 * Binds a list of Student objects to cards showing a name and an email. The adapter keeps the list
 * reference it is given, so changes the fragment makes to that list appear once the adapter is
 * notified. Each holder also receives the bound Student for its click listener.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.test.Student;
import com.branetia.newhouse.test.TestBottomRefreshRecyclerFragment;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerAdapter;

import java.util.List;

public final class StudentAdapter extends BottomRefreshRecyclerAdapter {
    private List<Student> students;
    final TestBottomRefreshRecyclerFragment fragment;

    public StudentAdapter(TestBottomRefreshRecyclerFragment fragment,List students) {
        this.fragment = fragment;
        this.students =students;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the card root's layout_ attributes from the layout
        // file are not applied.
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.card_student, null);
        return new StudentViewHolder(this,view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        StudentViewHolder studentHolder = (StudentViewHolder) holder;
        studentHolder.nameView.setText(students.get(pos).getName());
        studentHolder.emailView.setText(students.get(pos).getEmailId());
        // The holder keeps the Student, so a later click shows the item that was bound last.
        studentHolder.student = students.get(pos);
    }

    @Override
    public final int getItemCount() {
        return students.size();
    }
}
