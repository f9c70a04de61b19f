package app.user

/**
 * The groups content is published for (Contentful keys guest_user, member_user, collectivity_user)
 * and the groups a user belongs to.
 */
enum class UserGroup {
    GUEST,
    MEMBER,
    COLLECTIVITY;

    companion object {
        fun hasMemberGroup(groups: Set<UserGroup>) = MEMBER in groups

        fun hasCollectivityGroup(groups: Set<UserGroup>) = COLLECTIVITY in groups

        fun isMemberOnly(groups: Set<UserGroup>) = MEMBER in groups && GUEST !in groups && COLLECTIVITY !in groups

        fun isCollectivityOnly(groups: Set<UserGroup>) = COLLECTIVITY in groups && GUEST !in groups
    }
}
