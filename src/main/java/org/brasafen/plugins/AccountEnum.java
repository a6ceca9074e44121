/*
 * Holds one string tag for each distribution channel or payment provider. Most fields hold their
 * own name as the value.
 */
package org.brasafen.plugins;

public class AccountEnum {
   /**
    * These fields are public static and not final, so any code can reassign a tag at runtime.
    */
   public static String baidu = "baidu";
   public static String sogou = "sogou";
   public static String oppo = "oppo";
   public static String wandoujia = "wandoujia";
   public static String uc = "uc";
   public static String vivo = "vivo";
   public static String muzhiwan = "muzhiwan";
   public static String shunwang = "shunwang";
   /**
    * Here the field name and the tag are the same, "m4399", as they are for qihoo_360.
    */
   public static String m4399 = "m4399";
   public static String qihoo_360 = "qihoo_360";
   public static String miui = "miui";
   public static String amigo = "amigo";
   public static String appchina = "appchina";
   public static String coolpad = "coolpad";
   public static String papa = "papa";
   public static String meizu = "meizu";
   public static String downjoy = "downjoy";
   public static String guopan = "guopan";
   public static String leshi = "leshi";
   public static String mumayi = "mumayi";
   public static String pengyouwan = "pengyouwan";
   public static String kuaiyong = "kuaiyong";
   public static String huawei = "huawei";
   public static String lenovo = "lenovo";
   public static String yile = "yile";
   public static String jodoplay = "jodoplay";
   public static String anzhi = "anzhi";
   public static String yyb = "yyb";

   public static String iapppay = "iapppay";
   public static String eddakings = "eddakings";

   /**
    * All four regional jingqi fields share the value "jingqi", so comparing a tag cannot tell
    * these regions apart.
    */
   public static String jingqi_tw_android = "jingqi";
   public static String jingqi_th_android = "jingqi";
   public static String jingqi_ko_android = "jingqi";
   public static String jingqi_hk_android = "jingqi";
}
