package com.pelrilio.android.dornenex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.CounterBinding2;
import app.databinding.MaskedInputBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each incoming layout id to an internal id from 501 to 648. A missing key reads back as 0,
   * which the getDataBinder methods treat as "not handled here".
   */
  private static final SparseIntArray layoutIdArray = new SparseIntArray(648);

  /**
   * Keys must be unique: a second put for the same key would overwrite the internal id.
   */
  private static void initIdCodes() {
    android.util.SparseIntArray layoutIds = layoutIdArray;
    layoutIds.put(2131559181, 501);
    layoutIds.put(2131559185, 502);
    layoutIds.put(2131559186, 503);
    layoutIds.put(2131559188, 504);
    layoutIds.put(2131559189, 505);
    layoutIds.put(2131559190, 506);
    layoutIds.put(2131559191, 507);
    layoutIds.put(2131559193, 508);
    layoutIds.put(2131559194, 509);
    layoutIds.put(2131559195, 510);
    layoutIds.put(2131559196, 511);
    layoutIds.put(2131559197, 512);
    layoutIds.put(2131559198, 513);
    layoutIds.put(2131559199, 514);
    layoutIds.put(2131559203, 515);
    layoutIds.put(2131559204, 516);
    layoutIds.put(2131559205, 517);
    layoutIds.put(2131559206, 518);
    layoutIds.put(2131559207, 519);
    layoutIds.put(2131559208, 520);
    layoutIds.put(2131559209, 521);
    layoutIds.put(2131559211, 522);
    layoutIds.put(2131559212, 523);
    layoutIds.put(2131559213, 524);
    layoutIds.put(2131559214, 525);
    layoutIds.put(2131559215, 526);
    layoutIds.put(2131559216, 527);
    layoutIds.put(2131559217, 528);
    layoutIds.put(2131559218, 529);
    layoutIds.put(2131559219, 530);
    layoutIds.put(2131559223, 531);
    layoutIds.put(2131559224, 532);
    layoutIds.put(2131559225, 533);
    layoutIds.put(2131559226, 534);
    layoutIds.put(2131559227, 535);
    layoutIds.put(2131559228, 536);
    layoutIds.put(2131559229, 537);
    layoutIds.put(2131559230, 538);
    layoutIds.put(2131559231, 539);
    layoutIds.put(2131559232, 540);
    layoutIds.put(2131559233, 541);
    layoutIds.put(2131559234, 542);
    layoutIds.put(2131559235, 543);
    layoutIds.put(2131559236, 544);
    layoutIds.put(2131559238, 545);
    layoutIds.put(2131559239, 546);
    layoutIds.put(2131559240, 547);
    layoutIds.put(2131559241, 548);
    layoutIds.put(2131559242, 549);
    layoutIds.put(2131559243, 550);
    layoutIds.put(2131559244, 551);
    layoutIds.put(2131559245, 552);
    layoutIds.put(2131559246, 553);
    layoutIds.put(2131559247, 554);
    layoutIds.put(2131559249, 555);
    layoutIds.put(2131559250, 556);
    layoutIds.put(2131559251, 557);
    layoutIds.put(2131559253, 558);
    layoutIds.put(2131559254, 559);
    layoutIds.put(2131559255, 560);
    layoutIds.put(2131559256, 561);
    layoutIds.put(2131559257, 562);
    layoutIds.put(2131559258, 563);
    layoutIds.put(2131559260, 564);
    layoutIds.put(2131559261, 565);
    layoutIds.put(2131559262, 566);
    layoutIds.put(2131559263, 567);
    layoutIds.put(2131559264, 568);
    layoutIds.put(2131559265, 569);
    layoutIds.put(2131559266, 570);
    layoutIds.put(2131559267, 571);
    layoutIds.put(2131559268, 572);
    layoutIds.put(2131559269, 573);
    layoutIds.put(2131559270, 574);
    layoutIds.put(2131559271, 575);
    layoutIds.put(2131559272, 576);
    layoutIds.put(2131559273, 577);
    layoutIds.put(2131559274, 578);
    layoutIds.put(2131559275, 579);
    layoutIds.put(2131559276, 580);
    layoutIds.put(2131559277, 581);
    layoutIds.put(2131559278, 582);
    layoutIds.put(2131559279, 583);
    layoutIds.put(2131559280, 584);
    layoutIds.put(2131559281, 585);
    layoutIds.put(2131559282, 586);
    layoutIds.put(2131559283, 587);
    layoutIds.put(2131559284, 588);
    layoutIds.put(2131559285, 589);
    layoutIds.put(2131559286, 590);
    layoutIds.put(2131559287, 591);
    layoutIds.put(2131559288, 592);
    layoutIds.put(2131559289, 593);
    layoutIds.put(2131559290, 594);
    layoutIds.put(2131559291, 595);
    layoutIds.put(2131559292, 596);
    layoutIds.put(2131559293, 597);
    layoutIds.put(2131559294, 598);
    layoutIds.put(2131559295, 599);
    layoutIds.put(2131559297, 600);
    layoutIds.put(2131559298, 601);
    layoutIds.put(2131559299, 602);
    layoutIds.put(2131559300, 603);
    layoutIds.put(2131559301, 604);
    layoutIds.put(2131559302, 605);
    layoutIds.put(2131559303, 606);
    layoutIds.put(2131559304, 607);
    layoutIds.put(2131559305, 608);
    layoutIds.put(2131559307, 609);
    layoutIds.put(2131559308, 610);
    layoutIds.put(2131559310, 611);
    layoutIds.put(2131559311, 612);
    layoutIds.put(2131559312, 613);
    layoutIds.put(2131559313, 614);
    layoutIds.put(2131559314, 615);
    layoutIds.put(2131559315, 616);
    layoutIds.put(2131559316, 617);
    layoutIds.put(2131559317, 618);
    layoutIds.put(2131559396, 619);
    layoutIds.put(2131559399, 620);
    layoutIds.put(2131559420, 621);
    layoutIds.put(2131559437, 622);
    layoutIds.put(2131559439, 623);
    layoutIds.put(2131559441, 624);
    layoutIds.put(2131559443, 625);
    layoutIds.put(2131559444, 626);
    layoutIds.put(2131559457, 627);
    layoutIds.put(2131559462, 628);
    layoutIds.put(2131559463, 629);
    layoutIds.put(2131559464, 630);
    layoutIds.put(2131559467, 631);
    layoutIds.put(2131559468, 632);
    layoutIds.put(2131559469, 633);
    layoutIds.put(2131559470, 634);
    layoutIds.put(2131559472, 635);
    layoutIds.put(2131559473, 636);
    layoutIds.put(2131559477, 637);
    layoutIds.put(2131559478, 638);
    layoutIds.put(2131559479, 639);
    layoutIds.put(2131559481, 640);
    layoutIds.put(2131559482, 641);
    layoutIds.put(2131559483, 642);
    layoutIds.put(2131559485, 643);
    layoutIds.put(2131559491, 644);
    layoutIds.put(2131559492, 645);
    layoutIds.put(2131559493, 646);
    layoutIds.put(2131559494, 647);
    layoutIds.put(2131559495, 648);
  }

  /**
   * Java runs this static initializer only on first access to layoutIds, so the tag table is built
   * on the first getLayoutId call rather than when the outer class loads.
   */
  private static class LayoutIdHolder {

    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(648);

    static {
      populateLayoutIds();
      fillLayoutIds();
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers cover layouts of other modules that this one does not handle.
    ArrayList<DataBinderMapper> listResult = new ArrayList<DataBinderMapper>(3);
    listResult.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    listResult.add(new com.dornenex.calendar.DataBinderMapperImpl());
    listResult.add(new com.dornenex.common.DataBinderMapperImpl());
    return listResult;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int localizedLayoutId) {
    // An unknown layout id returns 0, skips the switch and ends in null.
    int localizedLayoutId1 = layoutIdArray.get(localizedLayoutId);
    if(localizedLayoutId1 > 0) {
      // The root view's tag decides which binding variant is built, so a layout without one fails
      // rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles one block of 50 internal layout ids.
      switch((localizedLayoutId1 - 1) / 50) {
        case 0: {
          return internalGetViewDataBinder(component, view, localizedLayoutId1, tag);
        }
        case 1: {
          return createLayoutBinding5(component, view, localizedLayoutId1, tag);
        }
        case 2: {
          return createLayoutBinding6(component, view, localizedLayoutId1, tag);
        }
        case 3: {
          return createLayoutBinder(component, view, localizedLayoutId1, tag);
        }
        case 4: {
          return createBinding4(component, view, localizedLayoutId1, tag);
        }
        case 5: {
          return createBinding3(component, view, localizedLayoutId1, tag);
        }
        case 6: {
          return createBindingForLayouts301To350(component, view, localizedLayoutId1, tag);
        }
        case 7: {
          return createLayoutBinding2(component, view, localizedLayoutId1, tag);
        }
        case 8: {
          return createLayoutBinding3(component, view, localizedLayoutId1, tag);
        }
        case 9: {
          return createLayoutBinding4(component, view, localizedLayoutId1, tag);
        }
        case 10: {
          return createBinding2(component, view, localizedLayoutId1, tag);
        }
        case 11: {
          return createBinding(component, view, localizedLayoutId1, tag);
        }
        case 12: {
          return createLayoutBinding(component, view, localizedLayoutId1, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int localizedLayoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId1 = layoutIdArray.get(localizedLayoutId);
    if(localizedLayoutId1 > 0) {
      // Only the first view's tag is checked; the other roots are passed through unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only these two layouts can bind several root views. Every other mapped id falls through to
      // null.
      switch(localizedLayoutId1) {
        case 635: {
          // A tag that does not match throws instead of returning null, so a stale or mismatched
          // layout fails loudly.
          if ("layout/view_counter_0".equals(tag)) {
            return new CounterBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for view_counter is invalid. Received: " + tag);
        }
        case 640: {
          if ("layout/view_phone_number_0".equals(tag)) {
            return new MaskedInputBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for view_phone_number is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is never looked up and yields 0, the same result as a tag with no entry.
    Integer tmpVal = tag == null ? null : LayoutIdHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
