package source

import model.VersionRequirements

interface VersionRequirementsSource {
    suspend fun fetchVersionRequirements(): VersionRequirements
}
