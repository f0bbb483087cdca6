package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public final class DensityUtil
{

	public static int getCpuCount()
	{
		// Gets the number of cores available in this device, across all processors.
		// Requires: Ability to peruse the filesystem at "/sys/devices/system/cpu"
		int numberCores = 1;
		try
		{
			// Get directory containing CPU info
			File dir = new File("/sys/devices/system/cpu/");
			// Filter to only list the devices we care about
			File[] files = dir.listFiles(new CpuFileFilter());

			Log.d("cup--->", "CPU Count: " + files.length);
			// Return the number of cores (virtual CPU devices)
			numberCores = files.length;
		}
		catch (Exception e)
		{
			Log.d("cup--->", "CPU Count: Failed.");
			e.printStackTrace();
		}
		return numberCores;
	}

	public static String getCpuModel()
	{
		try
		{
			// 查询型号
			FileReader fr = new FileReader("/proc/cpuinfo");
			BufferedReader br = new BufferedReader(fr);
			try
			{
				String text = br.readLine();
				String[] array = text.split(":\\s+", 2);
				return array[1];
			}
			finally
			{
				br.close();
			}
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return null;

	}

	public static String getTotalMemory(Context context)
	{
		long mTotal = 0;
		// /proc/meminfo读出的内核信息进行解析 第一行total
		try
		{
			FileReader fr = new FileReader("/proc/meminfo");
			BufferedReader br = new BufferedReader(fr, 8192);
			String line = br.readLine();
			String[] arrayOfString = line.split("\\s+");
			int length = arrayOfString.length;
			for (int i = 0; i < length; i++)
			{
				Log.i(line, arrayOfString[i] + "\t");
			}
			// total Memory
			mTotal = Integer.valueOf(arrayOfString[1]).intValue() * 1024L;
			br.close();
		}
		catch (IOException e)
		{
		}
		return Formatter.formatFileSize(context, mTotal);
	}

	public static int dpToPx(Context context, float density)
	{
		Resources resources = context.getResources();
		DisplayMetrics displayMetrics = resources.getDisplayMetrics();
		return (int) (density * displayMetrics.density + .5f);
	}
}
