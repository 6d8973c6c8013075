/*
 * Reads and writes the team part of an F1Driver response, made of __typename plus an optional team
 * object. DriverTeamMapper reads __typename, then passes the team object to Team2.TeamMapper.
 * TeamMapper reads the team's own __typename and a conditional F1Team fragment through
 * TeamFragmentsMapper. Each marshaller() writes the same fields back in the same order. Each class
 * caches its hashCode and toString results in volatile fields.
 */
package app.content;

import app.util.Preconditions;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DriverTeam {

    /**
     * Index 0 is __typename, and index 1 is the nullable team object. The marshaller and
     * DriverTeamMapper both address these by position.
     */
    public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forObject("team", "team", null, true, Collections.emptyList())
    };

    /**
     * Like Driver2.POSSIBLE_TYPES, this names F1Driver as the one GraphQL type this selection
     * applies to.
     */
    public final static List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
            "F1Driver"
    ));

    public final String typeName;

    public final Team2 team;

    public volatile String cachedToString;

    /**
     * Valid only once hashCodeComputed is true, so a real hash of 0 is still cached.
     */
    public volatile int cachedHashCode;
    /**
     * Written after cachedHashCode. Because both are volatile, a reader that sees true also sees
     * the stored value.
     */
    public volatile boolean hashCodeComputed;

    /**
     * Only typeName goes through Preconditions.checkNotNull. team is kept as given and may be null, and equals,
     * hashCode and marshaller() each handle a null team.
     */
    public DriverTeam(String typeName, Team2 team) {
        this.typeName = Preconditions.checkNotNull(typeName, "__typename == null");
        this.team = team;
    }

    /**
     * Returns a new marshaller on each call. It writes __typename and then the team, in FIELDS
     * order.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(FIELDS[0], DriverTeam.this.typeName);
                // A null team is written as a null object, so Team2's marshaller is only called
                // when a team exists.
                writer.writeObject(FIELDS[1], DriverTeam.this.team != null ? DriverTeam.this.team.marshaller() : null);
            }
        };
    }

    public Team2 getTeam() {
        return team;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DriverTeam) {
            DriverTeam that = (DriverTeam) obj;
            return this.typeName.equals(that.typeName)
                    && ((this.team == null) ? (that.team == null) : this.team.equals(that.team));
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= typeName.hashCode();
            h *= 1000003;
            h ^= (team == null) ? 0 : team.hashCode();
            cachedHashCode = h;
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    @Override
    public String toString() {
        // Built at most once per object in the single-threaded case. A concurrent first call may
        // build it twice with the same text.
        if (cachedToString == null) {
            cachedToString = "TF1DriverTeam{" +
                    "__typename=" + typeName + ", " +
                    "team=" + team +
                    "}";
        }
        return cachedToString;
    }

    /**
     * The team object. It has a required __typename and a fragments holder, both passed through
     * Preconditions.checkNotNull. Its fragment is limited to the type F1Team.
     */
    public static class Team2 {

        /**
         * TeamMapper reads index 0 as a string and passes index 1 to readConditional, and the
         * marshaller writes index 0 in the same way.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(
                        "F1Team"
                ))
        };

        public final String typeName;

        public final TeamFragments fragments;

        public volatile String cachedToString;

        public volatile int cachedHashCode;
        public volatile boolean hashCodeComputed;

        public Team2(String typeName, TeamFragments fragments) {
            this.typeName = Preconditions.checkNotNull(typeName, "__typename == null");
            this.fragments = Preconditions.checkNotNull(fragments, "fragments == null");
        }

        // Static accessor for the fragments of the given team.
        public static TeamFragments fragmentsOf(Team2 team) {
            // Dereferences the argument directly, so passing null throws NullPointerException.
            return team.fragments;
        }

        public TeamFragments getFragments() {
            return fragments;
        }

        /**
         * The fragment writes its fields into the same writer, right after __typename.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], Team2.this.typeName);
                    Team2.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Team2) {
                Team2 that = (Team2) obj;
                return this.typeName.equals(that.typeName)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once as ((1000003 ^ typeName.hashCode()) * 1000003) ^ fragments.hashCode().
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typeName.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Team{" +
                        "__typename=" + typeName + ", " +
                        "fragments=" + fragments +
                        "}";
            }
            return cachedToString;
        }

        /**
         * Holds the F1Team fragment. It goes through Preconditions.checkNotNull in the constructor, and equals and
         * hashCode call methods on it without a null check.
         */
        public static class TeamFragments {

            public final F1Team tF1Team;

            public volatile String cachedToString;

            public volatile int cachedHashCode;

            public volatile boolean hashCodeComputed;

            public TeamFragments(F1Team tF1Team) {
                this.tF1Team = Preconditions.checkNotNull(tF1Team, "tF1Team == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final F1Team $fragment = TeamFragments.this.tF1Team;

                        if ($fragment != null) $fragment.marshaller().marshal(writer);
                    }
                };
            }

            public F1Team getTF1Team() {
                return tF1Team;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof TeamFragments) {
                    TeamFragments that = (TeamFragments) obj;
                    return this.tF1Team.equals(that.tF1Team);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // With one field, h is 1000003 ^ tF1Team.hashCode(). For example, a team hash of 5
                // gives 1000006.
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= tF1Team.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{" +
                            "tF1Team=" + tF1Team +
                            "}";
                }
                return cachedToString;
            }

            /**
             * Builds TeamFragments for one conditional type. The F1Team fragment is read only when
             * the type is listed in F1Team.POSSIBLE_TYPES.
             */
            public static final class TeamFragmentsMapper {

                public final F1Team.F1TeamMapper f1TeamMapper = new F1Team.F1TeamMapper();

                // The fragment is only read when the conditional type is one of its possible types.
                public TeamFragments map(ResponseReader reader, String conditionalType) {
                    // Stays null unless conditionalType is in F1Team.POSSIBLE_TYPES, and the null
                    // then reaches Preconditions.checkNotNull with the tF1Team message.
                    F1Team tF1Team = null;
                    // Any other type leaves tF1Team null, and that null is then passed to
                    // Preconditions.checkNotNull with the tF1Team message.
                    if (F1Team.POSSIBLE_TYPES.contains(conditionalType)) {
                        tF1Team = f1TeamMapper.map(reader);
                    }
                    return new TeamFragments(Preconditions.checkNotNull(tF1Team, "tF1Team == null"));
                }
            }
        }

        public static final class TeamMapper implements ResponseFieldMapper<Team2> {

            /**
             * Created once per TeamMapper and reused on every map call.
             */
            public final TeamFragments.TeamFragmentsMapper teamFragmentsMapper = new TeamFragments.TeamFragmentsMapper();

            @Override
            public Team2 map(ResponseReader reader) {
                // A null __typename is passed on to the Team2 constructor's
                // Preconditions.checkNotNull call.
                final String typeName = reader.readString(FIELDS[0]);
                final TeamFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<TeamFragments>() {
                    @Override
                    public TeamFragments read(String conditionalType, ResponseReader reader) {
                        return teamFragmentsMapper.map(reader, conditionalType);
                    }
                });
                return new Team2(typeName, fragments);
            }
        }
    }

    public static final class DriverTeamMapper implements ResponseFieldMapper<DriverTeam> {
        /**
         * One TeamMapper per DriverTeamMapper, reused for every driver mapped.
         */
        public final Team2.TeamMapper teamMapper = new Team2.TeamMapper();

        @Override
        public DriverTeam map(ResponseReader reader) {
            final String typeName = reader.readString(FIELDS[0]);
            // The ObjectReader passes the nested reader for the team object to teamMapper, which
            // reads the team's own __typename and fragment.
            final Team2 team = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Team2>() {
                @Override
                public Team2 read(ResponseReader reader) {
                    return teamMapper.map(reader);
                }
            });
            // Only typeName is checked in the constructor, so a null team is accepted.
            return new DriverTeam(typeName, team);
        }
    }
}
