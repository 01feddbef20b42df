package androidx.recyclerview;

public final class R {

   public static final class attr {
   }
   public static final class dimen {
   }
   public static final class id {
   }

   public static final class styleable {
      public static final int[] attributeIds = new int[]{16842948, 16842987, 16842993, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969235, 2130969562, 2130969620, 2130969631};
   }
}
