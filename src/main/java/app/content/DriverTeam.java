package app.content;

import app.util.g_2;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import y4.k_2;
import y4.l_2;
import y4.m_2;
import y4.n_2;
import y4.o_2;

/**
 * Value holding the team selected on an F1Driver object: a required __typename and an optional
 * team. It is read by DriverTeamMapper and written back by marshaller().
 */
public class DriverTeam {

    /**
     * marshaller() and DriverTeamMapper both address these entries by index, so keep this order in
     * step with both.
     */
    public static final k_2[] FIELDS = {
            k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
            k_2.j("team", "team", null, true, Collections.emptyList())
    };

    public final static List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
            "F1Driver"
    ));

    public final String typeName;

    public final Team2 team;

    /**
     * Null until toString() first runs. Concurrent callers may each build it, but they get equal
     * strings because the fields are final.
     */
    public volatile String cachedToString;

    /**
     * Set before hashCodeComputed, and both fields are volatile, so a reader that sees the flag
     * also sees the hash. The pair must be written in this order.
     */
    public volatile int cachedHashCode;
    public volatile boolean hashCodeComputed;

    /**
     * Only typeName goes through g_2.b. team is kept as given and may be null, and equals,
     * hashCode and marshaller() each handle a null team.
     */
    public DriverTeam(String typeName, Team2 team) {
        this.typeName = g_2.b(typeName, "__typename == null");
        this.team = team;
    }

    public m_2 marshaller() {
        return new m_2() {
            @Override
            public void a(o_2 writer) {
                writer.d(FIELDS[0], DriverTeam.this.typeName);
                writer.f(FIELDS[1], DriverTeam.this.team != null ? DriverTeam.this.team.marshaller() : null);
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

    /**
     * Worked example with typeName "a" and team null: 1000003 ^ 97 = 999970. Multiplying by
     * 1000003 wraps to -754380058, and XOR with 0 leaves it unchanged, so hashCode returns
     * -754380058. It is cached because both fields are final.
     */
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
        if (cachedToString == null) {
            cachedToString = "TF1DriverTeam{" +
                    "__typename=" + typeName + ", " +
                    "team=" + team +
                    "}";
        }
        return cachedToString;
    }

    /**
     * Wrapper for team: __typename plus required fragments. The second FIELDS entry lists "F1Team"
     * and is the one handed to reader.g.
     */
    public static class Team2 {

        public static final k_2[] FIELDS = {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.f("__typename", "__typename", Arrays.asList(
                        "F1Team"
                ))
        };

        public final String typeName;

        public final TeamFragments fragments;

        public volatile String cachedToString;

        public volatile int cachedHashCode;
        public volatile boolean hashCodeComputed;

        public Team2(String typeName, TeamFragments fragments) {
            this.typeName = g_2.b(typeName, "__typename == null");
            this.fragments = g_2.b(fragments, "fragments == null");
        }

        // Static accessor for the fragments of the given team.
        public static TeamFragments fragmentsOf(Team2 team) {
            return team.fragments;
        }

        public TeamFragments getFragments() {
            return fragments;
        }

        /**
         * The fragments write into the same writer straight after __typename, not under a nested
         * key.
         */
        public m_2 marshaller() {
            return new m_2() {
                @Override
                public void a(o_2 writer) {
                    writer.d(FIELDS[0], Team2.this.typeName);
                    Team2.this.fragments.marshaller().a(writer);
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
         * Holds the F1Team fragment. It goes through g_2.b in the constructor, and equals and
         * hashCode call methods on it without a null check.
         */
        public static class TeamFragments {

            public final F1Team tF1Team;

            public volatile String cachedToString;

            public volatile int cachedHashCode;

            public volatile boolean hashCodeComputed;

            public TeamFragments(F1Team tF1Team) {
                this.tF1Team = g_2.b(tF1Team, "tF1Team == null");
            }

            public m_2 marshaller() {
                return new m_2() {
                    @Override
                    public void a(o_2 writer) {
                        final F1Team $fragment = TeamFragments.this.tF1Team;

                        if ($fragment != null) $fragment.marshaller().a(writer);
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

            public static final class TeamFragmentsMapper {

                public final F1Team.F1TeamMapper f1TeamMapper = new F1Team.F1TeamMapper();

                // The fragment is only read when the conditional type is one of its possible types.
                public TeamFragments map(n_2 reader, String conditionalType) {
                    // Stays null unless conditionalType is in F1Team.POSSIBLE_TYPES, and the null
                    // then reaches g_2.b with the tF1Team message.
                    F1Team tF1Team = null;
                    if (F1Team.POSSIBLE_TYPES.contains(conditionalType)) {
                        tF1Team = f1TeamMapper.a(reader);
                    }
                    return new TeamFragments(g_2.b(tF1Team, "tF1Team == null"));
                }
            }
        }

        /**
         * Reads __typename, then the fragments through reader.g, forwarding the conditional type
         * to the reused teamFragmentsMapper.
         */
        public static final class TeamMapper implements l_2<Team2> {

            public final TeamFragments.TeamFragmentsMapper teamFragmentsMapper = new TeamFragments.TeamFragmentsMapper();

            @Override
            public Team2 a(n_2 reader) {
                final String typeName = reader.e(FIELDS[0]);
                final TeamFragments fragments = reader.g(FIELDS[1], new n_2.a_2<TeamFragments>() {
                    @Override
                    public TeamFragments a(String conditionalType, n_2 reader) {
                        return teamFragmentsMapper.map(reader, conditionalType);
                    }
                });
                return new Team2(typeName, fragments);
            }
        }
    }

    /**
     * Reads team through reader.d, handing the nested reader to teamMapper. That sub-mapper is
     * created once per DriverTeamMapper and reused on every read.
     */
    public static final class DriverTeamMapper implements l_2<DriverTeam> {
        public final Team2.TeamMapper teamMapper = new Team2.TeamMapper();

        @Override
        public DriverTeam a(n_2 reader) {
            final String typeName = reader.e(FIELDS[0]);
            final Team2 team = reader.d(FIELDS[1], new n_2.d_2<Team2>() {
                @Override
                public Team2 a(n_2 reader) {
                    return teamMapper.a(reader);
                }
            });
            return new DriverTeam(typeName, team);
        }
    }
}
