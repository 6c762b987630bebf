// Stand-in for Minecraft's SoundEvents (net.minecraft.sound.SoundEvents): only what this mod calls.
// The vanilla sound ids are not known here: each event is registered under its intermediary field name.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14550 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_14550"), class_3414.method_47908(class_2960.method_60656("field_14550")));
    public static final class_6880.class_6883<class_3414> field_14564 = class_2378.method_47985(class_7923.field_41172, class_2960.method_60656("field_14564"), class_3414.method_47908(class_2960.method_60656("field_14564")));
    public static final class_3414 field_14569 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_14569"), class_3414.method_47908(class_2960.method_60656("field_14569")));
    public static final class_3414 field_14576 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_14576"), class_3414.method_47908(class_2960.method_60656("field_14576")));
    public static final class_3414 field_14580 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_14580"), class_3414.method_47908(class_2960.method_60656("field_14580")));
    public static final class_3414 field_14588 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_14588"), class_3414.method_47908(class_2960.method_60656("field_14588")));
    public static final class_3414 field_14649 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_14649"), class_3414.method_47908(class_2960.method_60656("field_14649")));
    public static final class_3414 field_14650 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_14650"), class_3414.method_47908(class_2960.method_60656("field_14650")));
    public static final class_3414 field_14671 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_14671"), class_3414.method_47908(class_2960.method_60656("field_14671")));
    public static final class_3414 field_14679 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_14679"), class_3414.method_47908(class_2960.method_60656("field_14679")));
    public static final class_3414 field_14703 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_14703"), class_3414.method_47908(class_2960.method_60656("field_14703")));
    public static final class_3414 field_14714 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_14714"), class_3414.method_47908(class_2960.method_60656("field_14714")));
    public static final class_3414 field_14733 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_14733"), class_3414.method_47908(class_2960.method_60656("field_14733")));
    public static final class_3414 field_14737 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_14737"), class_3414.method_47908(class_2960.method_60656("field_14737")));
    public static final class_3414 field_14792 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_14792"), class_3414.method_47908(class_2960.method_60656("field_14792")));
    public static final class_3414 field_14802 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_14802"), class_3414.method_47908(class_2960.method_60656("field_14802")));
    public static final class_3414 field_14833 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_14833"), class_3414.method_47908(class_2960.method_60656("field_14833")));
    public static final class_3414 field_14842 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_14842"), class_3414.method_47908(class_2960.method_60656("field_14842")));
    public static final class_3414 field_14865 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_14865"), class_3414.method_47908(class_2960.method_60656("field_14865")));
    public static final class_3414 field_14868 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_14868"), class_3414.method_47908(class_2960.method_60656("field_14868")));
    public static final class_3414 field_14880 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_14880"), class_3414.method_47908(class_2960.method_60656("field_14880")));
    public static final class_3414 field_14891 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_14891"), class_3414.method_47908(class_2960.method_60656("field_14891")));
    public static final class_3414 field_14931 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_14931"), class_3414.method_47908(class_2960.method_60656("field_14931")));
    public static final class_3414 field_14958 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_14958"), class_3414.method_47908(class_2960.method_60656("field_14958")));
    public static final class_3414 field_14959 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_14959"), class_3414.method_47908(class_2960.method_60656("field_14959")));
    public static final class_3414 field_14970 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_14970"), class_3414.method_47908(class_2960.method_60656("field_14970")));
    public static final class_3414 field_14981 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_14981"), class_3414.method_47908(class_2960.method_60656("field_14981")));
    public static final class_3414 field_14991 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_14991"), class_3414.method_47908(class_2960.method_60656("field_14991")));
    public static final class_3414 field_15021 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_15021"), class_3414.method_47908(class_2960.method_60656("field_15021")));
    public static final class_3414 field_15026 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_15026"), class_3414.method_47908(class_2960.method_60656("field_15026")));
    public static final class_3414 field_15045 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_15045"), class_3414.method_47908(class_2960.method_60656("field_15045")));
    public static final class_3414 field_15052 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_15052"), class_3414.method_47908(class_2960.method_60656("field_15052")));
    public static final class_3414 field_15055 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_15055"), class_3414.method_47908(class_2960.method_60656("field_15055")));
    public static final class_3414 field_15081 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_15081"), class_3414.method_47908(class_2960.method_60656("field_15081")));
    public static final class_3414 field_15102 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_15102"), class_3414.method_47908(class_2960.method_60656("field_15102")));
    public static final class_3414 field_15127 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_15127"), class_3414.method_47908(class_2960.method_60656("field_15127")));
    public static final class_3414 field_15130 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_15130"), class_3414.method_47908(class_2960.method_60656("field_15130")));
    public static final class_3414 field_15136 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_15136"), class_3414.method_47908(class_2960.method_60656("field_15136")));
    public static final class_3414 field_15139 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_15139"), class_3414.method_47908(class_2960.method_60656("field_15139")));
    public static final class_6880.class_6883<class_3414> field_15152 = class_2378.method_47985(class_7923.field_41172, class_2960.method_60656("field_15152"), class_3414.method_47908(class_2960.method_60656("field_15152")));
    public static final class_3414 field_15161 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_15161"), class_3414.method_47908(class_2960.method_60656("field_15161")));
    public static final class_3414 field_15175 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_15175"), class_3414.method_47908(class_2960.method_60656("field_15175")));
    public static final class_3414 field_15203 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_15203"), class_3414.method_47908(class_2960.method_60656("field_15203")));
    public static final class_3414 field_15225 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_15225"), class_3414.method_47908(class_2960.method_60656("field_15225")));
    public static final class_3414 field_15237 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_15237"), class_3414.method_47908(class_2960.method_60656("field_15237")));
    public static final class_3414 field_17265 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_17265"), class_3414.method_47908(class_2960.method_60656("field_17265")));
    public static final class_3414 field_19344 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_19344"), class_3414.method_47908(class_2960.method_60656("field_19344")));
    public static final class_6880.class_6883<class_3414> field_21866 = class_2378.method_47985(class_7923.field_41172, class_2960.method_60656("field_21866"), class_3414.method_47908(class_2960.method_60656("field_21866")));
    public static final class_3414 field_26979 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_26979"), class_3414.method_47908(class_2960.method_60656("field_26979")));
    public static final class_3414 field_26980 = class_2378.method_10230(class_7923.field_41172, class_2960.method_60656("field_26980"), class_3414.method_47908(class_2960.method_60656("field_26980")));
}
