/*
 * Supplies the list rows for estate search results. setEstates stores a copy of the result list,
 * getCount and getView read it, and each row shows the estate's display string and address with
 * the estate's markname highlighted, plus an image that only hot estates show. Highlighting splits
 * the text around the first occurrence of the markname and gives the match a different text
 * appearance from the text before and after it. Rows are recycled through the convertView
 * argument, so every getView call rewrites both texts and the image visibility.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.branetia.newhouse.main.MainApplication;
import com.branetia.newhouse.model.search.EstateSearchResponse;

import java.util.ArrayList;
import java.util.List;

public final class EstateSearchAdapter extends BaseAdapter
{
  public String keyword;

  /**
   * Null until setEstates gets a list; getCount treats null as zero rows.
   */
  private List<EstateSearchResponse.EstateModel> estates;

  public final void setEstates(List<EstateSearchResponse.EstateModel> estates)
  {
    // A non-null list is copied, so later changes to the caller's list do not change the rows
    // counted here; null is stored as is and gives an empty adapter.
    if (estates != null)
      this.estates = new ArrayList<EstateSearchResponse.EstateModel>(estates);
    else
      this.estates = estates;
  }

  @Override
  public final int getCount()
  {
    return (this.estates != null) ? this.estates.size() : 0;
  }

  @Override
  public final Object getItem(int position)
  {
    // Expects a position below getCount; with a null list this call throws.
    return this.estates.get(position);
  }

  @Override
  public final long getItemId(int position)
  {
    // The id is the position itself, so it identifies a row only within the current list.
    return position;
  }

  @Override
  public final View getView(int position, View view, ViewGroup parent)
  {
    int layoutId = 2130903166;
    // Inflate only when no recycled row is offered; a recycled row is reused and every field is
    // set again below.
    if (view == null)
      view = LayoutInflater.from(MainApplication.getInstance()).inflate(layoutId, null);
    TextView nameView = (TextView)view.findViewById(2131559021);
    TextView addressView = (TextView)view.findViewById(2131559023);
    ImageView image = (ImageView)view.findViewById(2131559022);
    EstateSearchResponse.EstateModel data = this.estates.get(position);
    // The name and the address are both highlighted with the same markname.
    setHighlightedText(data.getDisplayStr(), data.getMarkname(), nameView);
    setHighlightedText(data.getAddress(), data.getMarkname(), addressView);
    // Only an isHotEstate of 1 shows the image. Any other value hides it.
    int code = data.getIsHotEstate();
    int visibility;
    if (code == 1)
      visibility = View.VISIBLE;
    else
      visibility = View.GONE;
    image.setVisibility(visibility);
    return view;
  }

  // Splits the text around the first match and styles the match differently from the rest
  private static void setHighlightedText(String text, String highlight, TextView view)
  {
    MainApplication application = MainApplication.getInstance();
    if ((TextUtils.isEmpty(text)) || (TextUtils.isEmpty(highlight)) || (-1 == text.indexOf(highlight)))
    {
      // Reached when the text or markname is empty or the markname does not occur; the untrimmed
      // text is shown in the normal appearance.
      view.setTextAppearance(application, 2131231089);
      view.setText(text);
      return;
    }
    // All indices below refer to the trimmed text, which is what gets displayed.
    String trimmed = text.trim();
    SpannableStringBuilder display;
    try
    {
      String parts[] = new String[3];
      // Only the first occurrence is split out, e.g. text "Green Park Estate" with markname "Park"
      // gives index 6 and parts "Green ", "Park" and " Estate".
      int index = trimmed.indexOf(highlight);
      String before = trimmed.substring(0, index);
      String match = trimmed.substring(index, index + highlight.length());
      String after = trimmed.substring(index + highlight.length());
      // The styles line up with parts by index: the outer parts share the normal appearance and
      // the match gets the other one.
      int styles[] = { 2131231089, 2131231090, 2131231089 };
      parts[0] = before;
      parts[1] = match;
      parts[2] = after;

      String s = "";
      for (int i1 = 0; i1 < 3; i1++)
      {
        String part = parts[i1];
        s = s + part;
      }

      display = new SpannableStringBuilder(s);

      int start = 0;
      // Spans are laid end to end, so the example gets ranges 0–6, 6–10 and 10–17; an empty before
      // or after part yields a zero-length span.
      for (int i = 0; i < 3; i++)
      {
        int len = parts[i].length();
        int end = start + len;
        Context context = MainApplication.getInstance();
        display.setSpan(new TextAppearanceSpan(context, styles[i]), start, end, 33);
        start = end;
      }
    }
    catch (Exception e)
    {
      // Any exception while building the spans leaves display null, which selects the plain
      // trimmed text in the normal appearance below.
      display = null;
    }

    if (display != null)
    {
      view.setText(display);
    }
    else
    {
      view.setTextAppearance(application, 2131231089);
      view.setText(trimmed);
    }
  }
}
