/*
 * Holder specialised for a File; the constructor passes the file to Holder.
 */
package app.file;

import java.io.File;

import app.holder.Holder;

public class FileHolder extends Holder<File> {
  public FileHolder(File value) {
    super(value);
  }
}
