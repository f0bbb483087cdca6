/*
 * Holds the option lists for an apartment picker: source names with matching ids, room units,
 * house types, and three numeric ranges. setApartments replaces the three range lists with the
 * first three ApartmentEntity items, each expanded into consecutive integer strings from min to
 * max. The default "0" to "10" ranges only last until setApartments is called, because it
 * overwrites all three and sets any range without a matching item to null.
 */
package unnamed;

import com.branetia.newhouse.model.base.ApartmentEntity;

import java.util.ArrayList;

public final class ApartmentSelector
{
    /**
     * sources and sourceIds are parallel arrays: the id at each index belongs to the name at the
     * same index.
     */
    public String[] sources = {"搜房", "安居客", "利房网", "上门", "新浪"};
    public int[] sourceIds = {1, 2, 3, 4, 5};
    public String[] firstRangeOptions = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    public String[] secondRangeOptions = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    public String[] thirdRangeOptions = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    public String[] roomUnits = {"室", "厅", "卫"};
    public String[] houseTypes = {"公寓", "别墅"};
    private String[] residenceTypes = {"普通住宅",
            "新里",
            "洋房",
            "老公寓",
            "老式里弄"
    };
    private String[] villaTypes = {"联排别墅",
            "双拼别墅",
            "叠拼别墅",
            "独栋别墅",
            "其他"};
    public String[] emptyOptions = new String[0];
    
    /**
     * A range with min 2 and max 4 yields {"2", "3", "4"}. max must be at least min - 1: max equal
     * to min - 1 gives an empty array, and anything lower gives a negative size, so the allocation
     * throws.
     */
    public final void setApartments(ArrayList<ApartmentEntity> ranges)
    {
        
        String[] first = null;
        String[] sencond = null;
        String[] third = null;;
        
        if (ranges != null && ranges.size() > 0)
        {
            ApartmentEntity range = ranges.get(0);
            if(null != range)
            {
                int max = range.max;
                int min = range.min;
                first = new String[max - min + 1];
                int step = 1;
                for (int i = 0; i < max - min + 1; i++)
                {
                     first[i] = String.valueOf(min + i * step);
                }
            }
        }
        // The field is assigned even when first is still null, so a null or empty list or a null
        // first item clears this range to null.
        firstRangeOptions = first;
        
        if (ranges != null && ranges.size() > 0)
        {
            // The second and third ranges need at least two and three items; with fewer items, the
            // matching field becomes null.
            if(ranges.size() >= 2)
            {
                ApartmentEntity range = ranges.get(1);
                if(null != range)
                {
                    int max = range.max;
                    int min = range.min;
                    sencond = new String[max - min + 1];
                    int step = 1;
                    for (int i = 0; i < max - min + 1; i++)
                    {
                        sencond[i] = String.valueOf(min + i * step);
                    }
                }
            }
        }
        secondRangeOptions = sencond;
        if (ranges != null && ranges.size() > 0)
        {
            if(ranges.size() >= 3)
            {
                ApartmentEntity range = ranges.get(2);
                if(null != range)
                {
                    int max = range.max;
                    int min = range.min;
                    third = new String[max - min + 1];
                    int step = 1;
                    for (int i = 0; i < max - min + 1; i++)
                    {
                        third[i] = String.valueOf(min + i * step);
                    }
                }
            }
        }
        thirdRangeOptions = third;
        
    }


}
