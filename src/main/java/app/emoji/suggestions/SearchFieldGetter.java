/*
 * Property getter whose kind selects both the description passed to PropertyGetter and the value
 * that get returns.
 */
package app.emoji.suggestions;

import binding.VibesBinding;

import coroutines.RuntimeHelpers;

import functions.PropertyGetter;

public final class SearchFieldGetter extends PropertyGetter {
   public final int kind;

   /**
    * Kind 1 describes the class-simple-name function of RuntimeHelpers; every other kind describes
    * VibesBinding's search property.
    */
   public SearchFieldGetter(Object receiver, int kind) {
      super(receiver,
            kind != 1 ? VibesBinding.class : RuntimeHelpers.class,
            kind != 1 ? "search" : "classSimpleName",
            kind != 1 ? "getSearch()Landroid/widget/EditText;" : "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;",
            kind != 1 ? 0 : 1);
      this.kind = kind;
   }

   @Override
   public final Object get() {
      Object receiver = this.receiver;
      switch (this.kind) {
         case 0:
            return ((VibesBinding) receiver).search;
         default:
            // Any kind other than 0 returns the receiver's simple class name.
            return receiver.getClass().getSimpleName();
      }
   }
}
