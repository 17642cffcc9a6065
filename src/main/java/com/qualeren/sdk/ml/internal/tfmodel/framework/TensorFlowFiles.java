/*
 * Groups the three cached files a TensorFlow model needs, the categories, topics and network
 * files, into one value with field-by-field equality, hashing and a readable string form.
 */
package com.qualeren.sdk.ml.internal.tfmodel.framework;

import java.io.File;

import wi.q_2;

public final class TensorFlowFiles {
   public final File categoriesFile;
   public final File topicsFile;
   public final File tensorFlowFile;

   public TensorFlowFiles(File categoriesFile, File topicsFile, File tensorFlowFile) {
      this.categoriesFile = categoriesFile;
      this.topicsFile = topicsFile;
      this.tensorFlowFile = tensorFlowFile;
   }

   /**
    * Two instances are equal only when all three files match; they are compared in the order
    * categories, topics, network, stopping at the first difference.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TensorFlowFiles)) {
         return false;
      } else {
         TensorFlowFiles that = (TensorFlowFiles)other;
         if (!q_2.d(this.categoriesFile, that.categoriesFile)) {
            return false;
         } else if (!q_2.d(this.topicsFile, that.topicsFile)) {
            return false;
         } else {
            return q_2.d(this.tensorFlowFile, that.tensorFlowFile);
         }
      }
   }

   public int hashCode() {
      // Folds the three file hashes with multiplier 31, so the same files in swapped roles usually
      // hash differently; a null field would throw here.
      return ((this.categoriesFile.hashCode() * 31 + this.topicsFile.hashCode()) * 31 + this.tensorFlowFile.hashCode());
   }

   @Override
   public String toString() {
      return "TensorFlowFiles(categoriesFile=" + this.categoriesFile + ", topicsFile=" + this.topicsFile + ", tensorFlowFile=" + this.tensorFlowFile + ')';
   }
}
