/*
 * Lists the named ad placement points, each holding a fixed string that getType returns; every
 * constant except HOME and SPLASH uses its own name as that string, while those two map to "home"
 * and "splash".
 */
package com.vk.valrovia.ad;

public enum AdPlaceType {
    HOME("home"),
    add_design("add_design"),
    redecorate_design("redecorate_design"),
    sel_type("sel_type"),
    sel_style("sel_style"),
    loading_pop("loading_pop"),
    my_design("my_design"),
    my_design_detail("my_design_detail"),
    view("view"),
    view_detail("view_detail"),
    replace_upload("replace_upload"),
    replace_paint("replace_paint"),
    replace_design("replace_design"),
    replace_result("replace_result"),
    clear_upload("clear_upload"),
    clear_paint("clear_paint"),
    clear_design("clear_design"),
    clear_result("clear_result"),
    paint_upload("paint_upload"),
    paint_loading("paint_loading"),
    paint_result("paint_result"),
    new_room_design("new_room_design"),
    new_room_loading("new_room_loading"),
    new_room_result("new_room_result"),
    design_fail("design_fail"),
    cost_calculator("cost_calculator"),
    chat_box("chat_box"),
    single_redecorate("single_redecorate"),
    ai_assistant("ai_assistant"),
    history("history"),
    edit_room("edit_room"),
    SPLASH("splash"),
    ;

    /**
     * Assigned only by the constructor, so each constant's string stays the same for the life of
     * the program.
     */
    private String type;
    AdPlaceType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored string rather than name(), so HOME yields "home", not "HOME".
     */
    public final String getType(){
        return type;
    }

}
