/*
 * Builder that configures an LFFragment page and then shows it. Callers set a page and
 * fragmentManager, plus optional container id, animations, arguments and listener. build() then
 * copies these onto the page, and showPage displays it. Settings changed after build() reach the
 * page only if build() runs again; the exception is selectListener, which showPage applies once
 * more.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.branetia.newhouse.base.LFFragment;
import com.elvitor.framework.app.BaseFragment;

/**
 *  类说明：传入一个page来构建一个builder对象
 */
public final class FragmentLauncher
{
    /**
     * -1 means unset, and build() then falls back to the page's default container.
     */
    private int containerId = -1;
    private LFFragment  page = null;
    
    public FragmentManager fragmentManager = null;
    public int popExitAnim;
    public int popEnterAnim;
    public int exitAnim;
    public int enterAnim;
    public Bundle arguments;
    public BaseFragment.SelectListener selectListener;
    public boolean animated;
    public boolean tagged;
  
    
    /**
     * The animation ids start at -1, so build() treats them as unset; animated and tagged default
     * to true.
     */
    public FragmentLauncher()
    {
        this.arguments = new Bundle();
        this.selectListener = null;
        this.fragmentManager = null;
        this.containerId = -1;
        this.popExitAnim = -1;
        this.popEnterAnim = -1;
        this.exitAnim = -1;
        this.enterAnim = -1;
        this.animated = true;
        this.tagged = true;

    }
    /**
     * 此方法，传入的是fragment对象,用来初始化一个目标fragment对象
     */
    public final FragmentLauncher setPage(LFFragment page)
    {
       // The null check throws, and the catch wraps that exception once more, so callers get a
       // RuntimeException whose cause carries the message.
       try
       {
           if(page == null)
           {
               throw new RuntimeException("The targetPage cannot be null!");
           }
           this.page = page;
           return this;
      
       }catch(RuntimeException e)
       {
           throw new RuntimeException(e);
       }
    }
    
    public final FragmentLauncher setContainerId(int containerId)
    {   
        // Zero passes this check, but build() uses only ids above zero, so 0 behaves like unset.
        if(containerId < 0)
        {
            throw new RuntimeException("The id must big than 0");
        }
        this.containerId = containerId ;
        return this;
    }
    /**
     * 建立此构建对象，根据其中的一些set方法，来注入page中的属性
     */
    public final FragmentLauncher build()
    {
        if(this.page == null)
        {
            throw new RuntimeException("You should call setpage{} or setpageclass() method before create");
        }
        if(fragmentManager == null)
        {
            throw new RuntimeException("the builder's fragment manager can not be null");
        }
        //注入page的各种属性
        page.setManager(fragmentManager);
        page.setArguments(arguments);
        page.setSelectListener(selectListener);

        if (containerId > 0)
        {
            page.setContainerId(containerId);
        }
        else
        {
            page.setDefaultContainerId();
        }

        if (animated)
        {
            // Custom animations apply only when both enterAnim and exitAnim are positive; the pop
            // animations are passed as they are, even if still -1. Otherwise the page's defaults
            // are used. With animated false, no animation is set at all.
            if (enterAnim > 0 && exitAnim > 0)
            {
                page.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
            }
            else
            {
                page.setDefaultAnimations();
            }

        }

        if (tagged)
        {
            // The tag is the page's canonical class name, so two pages of the same class share a
            // tag.
            page.setTag(page.getClass().getCanonicalName());
        }

        return this;
    }
    
    public final void showPage(int flags)
    {
        if(page != null )
        {
            // A listener set after build() still reaches the page.
            page.setSelectListener(selectListener);
            page.show(flags);
        }else
        {
            throw new RuntimeException("The target page is null ,can not jump to");
        }
        
    }
}
