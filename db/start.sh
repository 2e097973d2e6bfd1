#!/usr/bin/env bash
# Sets up the MariaDB database that Staff and Schedule connect to. Run as root; running it again is harmless.
set -e
cd "$(dirname "$0")"

if ! command -v mariadbd >/dev/null; then
    apt-get update
    apt-get install -y mariadb-server
fi

# start the server on localhost:3306, its output in a log file
if ! mariadb-admin ping >/dev/null 2>&1; then
    mkdir -p /run/mysqld
    chown mysql:mysql /run/mysqld
    setsid mysqld_safe </dev/null >/tmp/mariadb.log 2>&1 &
    for i in $(seq 30); do
        mariadb-admin ping >/dev/null 2>&1 && break
        sleep 1
    done
fi

# root with the program's password setting, socket login for this script
password=$(sed -n 's/^password=//p' ../src/main/resources/com/example/schedulerapp/database.properties)
mariadb -e "ALTER USER root@localhost IDENTIFIED VIA unix_socket OR mysql_native_password USING PASSWORD('$password')"
mariadb < schema.sql
echo "MariaDB is up with database ScheduleApp."
