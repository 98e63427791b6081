#!/usr/bin/env bash
# Builds the library and runs all its tests. The owner jobs need MariaDB, so this first sets it up:
# installs mariadb-server from Debian's packages when it is missing, starts it when it is not
# running, creates the database and user that src/main/resources/db.properties names and loads
# src/main/resources/schema.sql. Every step is safe to repeat. Run as root.
set -euo pipefail
cd "$(dirname "$0")/.."

setting() { sed -n "s/^$1=//p" src/main/resources/db.properties; }
url=$(setting url); user=$(setting user); password=$(setting password); db=${url##*/}

if ! command -v mariadbd >/dev/null; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq
  apt-get install -y -qq mariadb-server >/dev/null
fi
mariadb-admin ping >/dev/null 2>&1 || service mariadb start
mariadb <<SQL
CREATE DATABASE IF NOT EXISTS $db CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS '$user'@'localhost' IDENTIFIED BY '$password';
CREATE USER IF NOT EXISTS '$user'@'127.0.0.1' IDENTIFIED BY '$password';
GRANT ALL ON $db.* TO '$user'@'localhost';
GRANT ALL ON $db.* TO '$user'@'127.0.0.1';
SQL
mariadb "$db" < src/main/resources/schema.sql

mvn -B package
