package androidx.cardview;

public final class R {

   public static final class attr {
   }
   public static final class color {
   }
   public static final class dimen {
   }
   public static final class style {
   }

   public static final class styleable {
      public static final int[] attributeIds = new int[]{16843071, 16843072, 2130968734, 2130968735, 2130968736, 2130968738, 2130968739, 2130968740, 2130968902, 2130968903, 2130968905, 2130968906, 2130968908};
   }
}
