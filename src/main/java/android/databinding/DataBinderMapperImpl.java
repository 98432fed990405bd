/*
 * Maps layout resource ids and root-view tags to Android data binding objects for the app's
 * layouts and for one layout from a library module. getDataBinder takes a layout id and the root
 * view of that inflated layout, checks that the view's tag is the exact string expected for that
 * layout, and only then builds the matching binding class with the given component and view.
 * getLayoutId goes the other way, turning a tag string back into its layout id, and gives 0 for a
 * null or unknown tag. convertBrIdToString turns a small index into a bindable property name from
 * a fixed five-entry table. The only state is that static table and no method changes anything, so
 * the lookups can be called in any order and from any thread.
 */
package android.databinding;

import android.view.View;

import com.kirer.lib.databinding.VBinding;
import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.databinding.ActivityArchivesBinding;
import com.jalnolia.specialequipmentclient.databinding.ActivityArchivesEnterprisePlanBinding;
import com.jalnolia.specialequipmentclient.databinding.ActivityArchivesEquipmentBinding;
import com.jalnolia.specialequipmentclient.databinding.ActivityArchivesPlanDetailBinding;
import com.jalnolia.specialequipmentclient.databinding.ActivityArchivesRehearsalCreateBinding;
import com.jalnolia.specialequipmentclient.databinding.ActivityArchivesRehearsalDetailBinding;
import com.jalnolia.specialequipmentclient.databinding.ActivityArchivesWorkBinding;
import com.jalnolia.specialequipmentclient.databinding.ActivityArchivesWorkCreateBinding;
import com.jalnolia.specialequipmentclient.databinding.ActivityArchivesWorkDetailBinding;
import com.jalnolia.specialequipmentclient.databinding.ActivityCertBinding;
import com.jalnolia.specialequipmentclient.databinding.ActivityDeviceBinding;
import com.jalnolia.specialequipmentclient.databinding.ActivityEquipmentBinding;
import com.jalnolia.specialequipmentclient.databinding.ActivityFeedbackBinding;
import com.jalnolia.specialequipmentclient.databinding.ActivityForgotBinding;
import com.jalnolia.specialequipmentclient.databinding.ActivityHomeBinding;
import com.jalnolia.specialequipmentclient.databinding.ActivityLoginBinding;
import com.jalnolia.specialequipmentclient.databinding.ActivityMessageBinding;
import com.jalnolia.specialequipmentclient.databinding.ActivitySettingBinding;
import com.jalnolia.specialequipmentclient.databinding.ActivitySplashBinding;
import com.jalnolia.specialequipmentclient.databinding.DialogRecordBinding;
import com.jalnolia.specialequipmentclient.databinding.IArchivesBinding;
import com.jalnolia.specialequipmentclient.databinding.IArchivesEquipmentBinding;
import com.jalnolia.specialequipmentclient.databinding.IArchivesPlanBinding;
import com.jalnolia.specialequipmentclient.databinding.IArchivesRehearsalBinding;
import com.jalnolia.specialequipmentclient.databinding.IArchivesWorkBinding;
import com.jalnolia.specialequipmentclient.databinding.IArchivesWorkDetailBinding;
import com.jalnolia.specialequipmentclient.databinding.ICertBinding;
import com.jalnolia.specialequipmentclient.databinding.IDeviceBinding;
import com.jalnolia.specialequipmentclient.databinding.IEquipmentBinding;
import com.jalnolia.specialequipmentclient.databinding.IMessageBinding;
import com.jalnolia.specialequipmentclient.databinding.IRecordBinding;
import com.jalnolia.specialequipmentclient.databinding.VToolBarBinding;

/**
 * Subclass of the data binding library's DataBinderMapper. Each layout's tag literal appears
 * twice, once in getDataBinder and once in getLayoutId, and getLayoutId(tag) returns the id whose
 * getDataBinder case accepts that same tag. A layout added or renamed must therefore be changed in
 * both switches, or one direction of the lookup stops working.
 */
class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * There are no instance fields, so the constructor has nothing to set up; every lookup reads
     * only constants and the static key table.
     */
    public DataBinderMapperImpl() {
    }

    /**
     * Builds the binding for one root view. It returns a new binding object on each call, throws
     * when the view's tag is missing or does not match the layout id, and returns null when the id
     * is not one of the cases below.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each case follows the same three steps: read the root view's tag, reject a null tag,
        // reject any tag other than the layout's own literal, then construct the binding. Only the
        // literal, the message and the binding class differ between cases.
        switch (layoutId) {
            case R.layout.activity_archives:
                // The tag is read on every call and not cached, so a view whose tag was changed
                // after inflation is judged by its current value.
                Object tag = view.getTag();
                // The null check comes first so that a missing tag gets its own RuntimeException.
                // Without it, the equals test below would still be false for null, but the caller
                // would get an IllegalArgumentException reading "Received: null" instead.
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                // equals is called on the string literal, so a null tag could not cause a
                // NullPointerException here anyway. Because the tag is an Object, a non-String tag
                // such as an Integer never matches and is rejected. Example: a root tagged
                // "layout/activity_home_0" passed with R.layout.activity_archives fails this test,
                // and the message names the tag actually received.
                if (!"layout/activity_archives_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_archives is invalid. Received: " + tag);
                }
                // The binding is built only after both checks pass. It is given the same component
                // and view the caller supplied.
                return new ActivityArchivesBinding(component, view);
            case R.layout.activity_archives_enterprise_plan:
                // tag was declared in the first case. A switch body is a single scope, so later
                // cases can use the name, but a jump straight to this case skips that
                // declaration's initializer. Each case must therefore assign tag itself before
                // reading it.
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/activity_archives_enterprise_plan_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_archives_enterprise_plan is invalid. Received: " + tag);
                }
                return new ActivityArchivesEnterprisePlanBinding(component, view);
            case R.layout.activity_archives_equipment:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/activity_archives_equipment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_archives_equipment is invalid. Received: " + tag);
                }
                return new ActivityArchivesEquipmentBinding(component, view);
            case R.layout.activity_archives_plan_detail:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/activity_archives_plan_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_archives_plan_detail is invalid. Received: " + tag);
                }
                return new ActivityArchivesPlanDetailBinding(component, view);
            case R.layout.activity_archives_rehearsal_create:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/activity_archives_rehearsal_create_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_archives_rehearsal_create is invalid. Received: " + tag);
                }
                return new ActivityArchivesRehearsalCreateBinding(component, view);
            case R.layout.activity_archives_rehearsal_detail:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/activity_archives_rehearsal_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_archives_rehearsal_detail is invalid. Received: " + tag);
                }
                return new ActivityArchivesRehearsalDetailBinding(component, view);
            case R.layout.activity_archives_work:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/activity_archives_work_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_archives_work is invalid. Received: " + tag);
                }
                return new ActivityArchivesWorkBinding(component, view);
            case R.layout.activity_archives_work_create:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/activity_archives_work_create_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_archives_work_create is invalid. Received: " + tag);
                }
                return new ActivityArchivesWorkCreateBinding(component, view);
            case R.layout.activity_archives_work_detail:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/activity_archives_work_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_archives_work_detail is invalid. Received: " + tag);
                }
                return new ActivityArchivesWorkDetailBinding(component, view);
            case R.layout.activity_cert:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/activity_cert_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_cert is invalid. Received: " + tag);
                }
                return new ActivityCertBinding(component, view);
            case R.layout.activity_device:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/activity_device_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_device is invalid. Received: " + tag);
                }
                return new ActivityDeviceBinding(component, view);
            // activity_equipment and activity_archives_equipment are separate layouts with
            // separate tags and binding classes. The check is an exact string match, so one
            // layout's tag never satisfies the other's case.
            case R.layout.activity_equipment:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/activity_equipment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_equipment is invalid. Received: " + tag);
                }
                return new ActivityEquipmentBinding(component, view);
            case R.layout.activity_feedback:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/activity_feedback_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                }
                return new ActivityFeedbackBinding(component, view);
            case R.layout.activity_forgot:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/activity_forgot_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_forgot is invalid. Received: " + tag);
                }
                return new ActivityForgotBinding(component, view);
            case R.layout.activity_home:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/activity_home_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                return new ActivityHomeBinding(component, view);
            case R.layout.activity_login:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/activity_login_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                return new ActivityLoginBinding(component, view);
            case R.layout.activity_message:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/activity_message_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
                }
                return new ActivityMessageBinding(component, view);
            case R.layout.activity_setting:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/activity_setting_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                return new ActivitySettingBinding(component, view);
            case R.layout.activity_splash:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/activity_splash_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                return new ActivitySplashBinding(component, view);
            // dialog_record goes through the same tag check as the activity layouts; this lookup
            // treats every layout the same way, whatever screen uses it.
            case R.layout.dialog_record:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/dialog_record_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dialog_record is invalid. Received: " + tag);
                }
                return new DialogRecordBinding(component, view);
            // The i_ layouts from here down to i_record use the identical pattern. Each must be
            // given the root view of its own inflated layout, because its tag is compared against
            // that layout's literal.
            case R.layout.i_archives:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/i_archives_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for i_archives is invalid. Received: " + tag);
                }
                return new IArchivesBinding(component, view);
            case R.layout.i_archives_equipment:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/i_archives_equipment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for i_archives_equipment is invalid. Received: " + tag);
                }
                return new IArchivesEquipmentBinding(component, view);
            case R.layout.i_archives_plan:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/i_archives_plan_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for i_archives_plan is invalid. Received: " + tag);
                }
                return new IArchivesPlanBinding(component, view);
            case R.layout.i_archives_rehearsal:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/i_archives_rehearsal_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for i_archives_rehearsal is invalid. Received: " + tag);
                }
                return new IArchivesRehearsalBinding(component, view);
            case R.layout.i_archives_work:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/i_archives_work_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for i_archives_work is invalid. Received: " + tag);
                }
                return new IArchivesWorkBinding(component, view);
            case R.layout.i_archives_work_detail:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/i_archives_work_detail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for i_archives_work_detail is invalid. Received: " + tag);
                }
                return new IArchivesWorkDetailBinding(component, view);
            case R.layout.i_cert:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/i_cert_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for i_cert is invalid. Received: " + tag);
                }
                return new ICertBinding(component, view);
            case R.layout.i_device:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/i_device_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for i_device is invalid. Received: " + tag);
                }
                return new IDeviceBinding(component, view);
            case R.layout.i_equipment:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/i_equipment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for i_equipment is invalid. Received: " + tag);
                }
                return new IEquipmentBinding(component, view);
            case R.layout.i_message:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/i_message_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for i_message is invalid. Received: " + tag);
                }
                return new IMessageBinding(component, view);
            case R.layout.i_record:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/i_record_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for i_record is invalid. Received: " + tag);
                }
                return new IRecordBinding(component, view);
            // This case label is an id from the library module's R class, not the app's, and the
            // binding built is the library's VBinding. Its tag literal "layout/v_0" is the one
            // getLayoutId maps back to that same library id.
            case com.kirer.lib.R.layout.v:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/v_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for v is invalid. Received: " + tag);
                }
                return new VBinding(component, view);
            // v_tool_bar comes from the app's own R class, and its binding lives among the app's
            // other bindings.
            case R.layout.v_tool_bar:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if (!"layout/v_tool_bar_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for v_tool_bar is invalid. Received: " + tag);
                }
                return new VToolBarBinding(component, view);
        }
        // Reached for any layout id without a case, including 0. No tag check is done on that
        // path, so the view is never inspected and callers see null.
        return null;
    }

    /**
     * The variant taking an array of views returns null for every input, including ids that the
     * single-view method handles.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        return null;
    }

    /**
     * Reverse lookup from a root-view tag to its layout id. It returns 0 both for null and for any
     * string not listed, so 0 means "not a known layout" to the caller.
     */
    @Override
    public int getLayoutId(String tag) {
        // A switch on a null String would throw a NullPointerException, so null is turned into 0
        // before the switch is reached.
        if(tag == null) {
            return 0;
        }
        // A String switch picks its case by equality with the case literal, so the order of cases
        // here has no effect and does not need to follow the order used in getDataBinder. Each
        // literal may appear only once. Example: "layout/i_cert_0" returns R.layout.i_cert, while
        // "layout/i_cert" without the suffix matches nothing and returns 0.
        switch(tag) {
            case "layout/i_archives_rehearsal_0" : {
                return R.layout.i_archives_rehearsal;
            }
            case "layout/i_archives_plan_0" : {
                return R.layout.i_archives_plan;
            }
            case "layout/i_archives_equipment_0" : {
                return R.layout.i_archives_equipment;
            }
            case "layout/activity_setting_0" : {
                return R.layout.activity_setting;
            }
            case "layout/i_archives_work_0" : {
                return R.layout.i_archives_work;
            }
            case "layout/i_archives_0" : {
                return R.layout.i_archives;
            }
            case "layout/i_record_0" : {
                return R.layout.i_record;
            }
            case "layout/i_archives_work_detail_0" : {
                return R.layout.i_archives_work_detail;
            }
            case "layout/activity_equipment_0" : {
                return R.layout.activity_equipment;
            }
            case "layout/activity_archives_0" : {
                return R.layout.activity_archives;
            }
            case "layout/activity_archives_work_0" : {
                return R.layout.activity_archives_work;
            }
            case "layout/activity_forgot_0" : {
                return R.layout.activity_forgot;
            }
            case "layout/activity_login_0" : {
                return R.layout.activity_login;
            }
            case "layout/activity_archives_work_detail_0" : {
                return R.layout.activity_archives_work_detail;
            }
            case "layout/activity_message_0" : {
                return R.layout.activity_message;
            }
            case "layout/activity_archives_equipment_0" : {
                return R.layout.activity_archives_equipment;
            }
            case "layout/dialog_record_0" : {
                return R.layout.dialog_record;
            }
            case "layout/activity_cert_0" : {
                return R.layout.activity_cert;
            }
            case "layout/activity_feedback_0" : {
                return R.layout.activity_feedback;
            }
            case "layout/activity_home_0" : {
                return R.layout.activity_home;
            }
            case "layout/activity_device_0" : {
                return R.layout.activity_device;
            }
            // Mirrors the library-layout case in getDataBinder. The id returned comes from the
            // library module's R class, so the app's own layouts and this one resolve through
            // different R classes.
            case "layout/v_0" : {
                return com.kirer.lib.R.layout.v;
            }
            case "layout/activity_archives_work_create_0" : {
                return R.layout.activity_archives_work_create;
            }
            case "layout/i_message_0" : {
                return R.layout.i_message;
            }
            case "layout/v_tool_bar_0" : {
                return R.layout.v_tool_bar;
            }
            case "layout/activity_archives_enterprise_plan_0" : {
                return R.layout.activity_archives_enterprise_plan;
            }
            case "layout/i_device_0" : {
                return R.layout.i_device;
            }
            case "layout/activity_archives_rehearsal_detail_0" : {
                return R.layout.activity_archives_rehearsal_detail;
            }
            case "layout/i_equipment_0" : {
                return R.layout.i_equipment;
            }
            case "layout/activity_archives_plan_detail_0" : {
                return R.layout.activity_archives_plan_detail;
            }
            case "layout/activity_splash_0" : {
                return R.layout.activity_splash;
            }
            case "layout/i_cert_0" : {
                return R.layout.i_cert;
            }
            case "layout/activity_archives_rehearsal_create_0" : {
                return R.layout.activity_archives_rehearsal_create;
            }
        }
        // Any tag with no case, such as a tag from a layout this mapper does not cover, gets the
        // same 0 as a null tag.
        return 0;
    }

    /**
     * Turns an index into a bindable property name by direct array access. Example: 1 gives
     * "data", 4 gives "title", and 5 or -1 give null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Both bounds are checked, so a negative index or one at or past the table length returns
        // null instead of throwing ArrayIndexOutOfBoundsException. The upper bound follows the
        // array's length, so adding a name to the table widens the accepted range without any
        // change here.
        if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
            // Returns the array element itself, so the same String instance comes back for
            // repeated calls with one index.
            return (InnerBrLookup.sKeys[localId]);
        }
        // The out-of-range result is null, not an empty string; callers need to handle null.
        return null;
    }

    /**
     * Holds the table in a nested class, so the array is created only when the class is first
     * used, which happens on the first call to convertBrIdToString.
     */
    private static class InnerBrLookup {
        /**
         * Index 0 is "_all", and the other four names follow at indices 1 to 4. An index's meaning
         * is its position, so inserting a name in the middle would change the name returned for
         * every index after it.
         */
        static String[] sKeys = new String[]{
                "_all",
                "data",
                "detail",
                "item",
                "title"};
    }
}
