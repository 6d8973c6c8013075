package type;

import com.apollographql.apollo.api.ScalarType;

/**
 * The schema's custom scalars. ID is read and written as a String.
 */
public enum CustomType implements ScalarType {
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public Class javaType() {
      return String.class;
    }
  }
}
